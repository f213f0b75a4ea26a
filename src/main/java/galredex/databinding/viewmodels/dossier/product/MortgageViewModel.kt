/*
 * Exposes a mortgage product to data binding. The resource supplies the stored mortgage record,
 * and parts, applicants and two formatted date strings are all derived from the single
 * mortgageMixin LiveData.
 */
package galredex.databinding.viewmodels.dossier.product

import android.app.Application

import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import galredex.databinding.resources.dossier.product.MortgageResource
import galredex.db.mixins.product.MortgageMixin
import galredex.db.relationholders.MortgageWithRelations
import galredex.lib.extensions.toMediumDateString
import galredex.lib.interfaces.product.ApplicantsLiveDataHolder
import galredex.lib.interfaces.product.ProductPartsLiveDataHolder
import galredex.models.product.MortgagePart

class MortgageViewModel(app: Application, mortgageId: Int)
		: ProductSubclassViewModel<MortgageMixin, MortgageWithRelations>(app, mortgageId),
		ProductPartsLiveDataHolder<MortgagePart>,
		ApplicantsLiveDataHolder {
	
	override val resource = MortgageResource(viewModelScope, app, getProductBlocking().dossierId, mortgageId)
	/**
	 * Read once here, so the mappings below share one source.
	 */
	val mortgageMixin = productSubclass
	override val productParts = getPartsFromOwner(mortgageMixin)
	override val applicants = getCustomersFromOwner(mortgageMixin)
	/**
	 * Yields null when the mixin, its mortgage or the date is missing, so the bound view gets null
	 * instead of a formatted string.
	 */
	val passDateString = Transformations.map(mortgageMixin) { it?.mortgage?.passDate?.toMediumDateString() }
	val resolutiveConditionsDateString = Transformations.map(mortgageMixin) { it?.mortgage?.resolutiveConditionsDate?.toMediumDateString() }
	
}
