/*
 * Exposes one indemnity insurance product to data binding by pairing its locally stored record
 * with a network-bound resource keyed by the product's dossier id and its own id. Policy holders
 * and parts both come from the same mixin LiveData, which is kept in indemnityInsuranceMixin.
 */
package galredex.databinding.viewmodels.dossier.product

import android.app.Application

import androidx.lifecycle.viewModelScope

import galredex.databinding.resources.dossier.product.IndemnityInsuranceResource
import galredex.db.mixins.product.IndemnityInsuranceMixin
import galredex.db.mixins.product.IndemnityInsurancePartMixin
import galredex.db.relationholders.IndemnityInsuranceWithRelations
import galredex.lib.interfaces.product.PolicyHoldersLiveDataHolder
import galredex.lib.interfaces.product.ProductPartsLiveDataHolder

class IndemnityInsuranceViewModel(app: Application, indemnityInsuranceId: Int)
		: ProductSubclassViewModel<IndemnityInsuranceMixin, IndemnityInsuranceWithRelations>(app, indemnityInsuranceId),
		PolicyHoldersLiveDataHolder,
		ProductPartsLiveDataHolder<IndemnityInsurancePartMixin> {
	
	/**
	 * Must stay first, because the properties below read productSubclass, and productSubclass
	 * reads this resource.
	 */
	override val resource = IndemnityInsuranceResource(viewModelScope, app, getProductBlocking().dossierId, indemnityInsuranceId)
	val indemnityInsuranceMixin = productSubclass
	override val policyHolders = getCustomersFromOwner(indemnityInsuranceMixin)
	override val productParts = getPartsFromOwner(indemnityInsuranceMixin)
	
}
