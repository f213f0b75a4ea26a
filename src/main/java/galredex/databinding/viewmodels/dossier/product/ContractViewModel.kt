/*
 * Exposes one contract product to data binding. Its resource, applicant list, part list and
 * formatted start date all come from the superclass's productSubclass source.
 */
package galredex.databinding.viewmodels.dossier.product

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import galredex.databinding.resources.dossier.product.ContractResource
import galredex.db.mixins.product.ContractMixin
import galredex.db.relationholders.ContractWithRelations
import galredex.lib.extensions.toMediumDateString
import galredex.lib.interfaces.product.ApplicantsLiveDataHolder
import galredex.lib.interfaces.product.ProductPartsLiveDataHolder
import galredex.models.customer.Customer
import galredex.models.product.ContractPart

class ContractViewModel(app: Application, contractId: Int) :
    ProductSubclassViewModel<ContractMixin, ContractWithRelations>(app, contractId),
    ApplicantsLiveDataHolder,
    ProductPartsLiveDataHolder<ContractPart>
{
    /**
     * The dossier id is read through getProductBlocking() while the view model is being
     * constructed, so the product must be readable at creation time.
     */
    override val resource: ContractResource
        = ContractResource(viewModelScope, app, getProductBlocking().dossierId, contractId)

    /**
     * This must stay declared above the properties that read it. Kotlin initialises properties in
     * declaration order, so placing it lower would leave it null for them.
     */
    private val contractMixin = productSubclass

    // === LiveData holders ===
    override val applicants: LiveData<List<Customer>>
        = getCustomersFromOwner(contractMixin)

    override val productParts: LiveData<List<ContractPart>>
        = getPartsFromOwner(contractMixin)

    /**
     * Yields null when the contract or its start date is absent. Otherwise it yields the
     * medium-format date string.
     */
    val startDateString: LiveData<String?> = Transformations.map(contractMixin) {
        it?.contract?.startDate?.let { d -> d.toMediumDateString() }
    }
}
