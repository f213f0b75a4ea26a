/*
 * Exposes a retirement product to data binding, deriving applicants and parts from the stored
 * record that its network-bound resource loads for the product's dossier.
 */
package galredex.databinding.viewmodels.dossier.product

import android.app.Application

import androidx.lifecycle.viewModelScope

import galredex.databinding.resources.dossier.product.RetirementResource
import galredex.db.mixins.product.RetirementMixin
import galredex.db.relationholders.RetirementWithRelations
import galredex.lib.interfaces.product.ApplicantsLiveDataHolder
import galredex.lib.interfaces.product.ProductPartsLiveDataHolder
import galredex.models.product.RetirementPart

class RetirementViewModel(app: Application, retirementId: Int)
		: ProductSubclassViewModel<RetirementMixin, RetirementWithRelations>(app, retirementId),
		ApplicantsLiveDataHolder,
		ProductPartsLiveDataHolder<RetirementPart> {
	
	/**
	 * getProductBlocking waits on a database read here, so building this view model stalls until
	 * the product row has loaded.
	 */
	override val resource = RetirementResource(viewModelScope, app, getProductBlocking().dossierId, retirementId)
	override val applicants = getCustomersFromOwner(productSubclass)
	override val productParts = getPartsFromOwner(productSubclass)
	
}
