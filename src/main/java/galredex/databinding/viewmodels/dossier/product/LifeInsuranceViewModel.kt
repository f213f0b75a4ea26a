/*
 * Exposes a life insurance product to data binding, deriving its insured customers and parts from
 * the stored record behind a network-bound resource.
 */
package galredex.databinding.viewmodels.dossier.product

import android.app.Application

import androidx.lifecycle.viewModelScope

import galredex.databinding.resources.dossier.product.LifeInsuranceResource
import galredex.db.mixins.product.LifeInsuranceMixin
import galredex.db.mixins.product.LifeInsurancePartMixin
import galredex.db.relationholders.LifeInsuranceWithRelations
import galredex.lib.interfaces.product.InsuredLiveDataHolder
import galredex.lib.interfaces.product.ProductPartsLiveDataHolder

class LifeInsuranceViewModel(app: Application, lifeInsuranceId: Int)
		: ProductSubclassViewModel<LifeInsuranceMixin, LifeInsuranceWithRelations>(app, lifeInsuranceId),
		InsuredLiveDataHolder,
		ProductPartsLiveDataHolder<LifeInsurancePartMixin> {
	
	override val resource = LifeInsuranceResource(viewModelScope, app, getProductBlocking().dossierId, lifeInsuranceId)
	/**
	 * Each read of productSubclass calls loadFromDb again, so insured and productParts are each
	 * built from a separate call.
	 */
	override val insured = getCustomersFromOwner(productSubclass)
	override val productParts = getPartsFromOwner(productSubclass)
	
}
