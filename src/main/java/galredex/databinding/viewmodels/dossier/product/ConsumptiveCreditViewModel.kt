/*
 * Exposes one consumptive-credit product to data binding. The resource is built from the product's
 * dossier id. The applicant list, part list and formatted start date are all derived from the
 * superclass's productSubclass LiveData. Each of them therefore tracks whatever that source emits.
 */
package galredex.databinding.viewmodels.dossier.product

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import galredex.databinding.resources.dossier.product.ConsumptiveCreditResource
import galredex.db.mixins.product.ConsumptiveCreditMixin
import galredex.db.relationholders.ConsumptiveCreditWithRelations
import galredex.lib.extensions.toMediumDateString
import galredex.lib.interfaces.product.ApplicantsLiveDataHolder
import galredex.lib.interfaces.product.ProductPartsLiveDataHolder
import galredex.models.customer.Customer
import galredex.models.product.ConsumptiveCreditPart

/**
 * Implements both holder interfaces, so views written against ApplicantsLiveDataHolder or
 * ProductPartsLiveDataHolder can bind it.
 */
class ConsumptiveCreditViewModel(app: Application, consumptiveCreditId: Int) :
    ProductSubclassViewModel<ConsumptiveCreditMixin, ConsumptiveCreditWithRelations>(app, consumptiveCreditId),
    ApplicantsLiveDataHolder,
    ProductPartsLiveDataHolder<ConsumptiveCreditPart>
{
    /**
     * Reads the product row through the superclass's getProductBlocking(), which blocks until it
     * has loaded.
     */
    override val resource: ConsumptiveCreditResource
        = ConsumptiveCreditResource(viewModelScope, app, getProductBlocking().dossierId, consumptiveCreditId)
    
    // === LiveData holders ===
    override val applicants: LiveData<List<Customer>>
        = getCustomersFromOwner(productSubclass)
    
    override val productParts: LiveData<List<ConsumptiveCreditPart>>
        = getPartsFromOwner(productSubclass)
    
    /**
     * A null product, a missing credit or a missing start date each yields null rather than an
     * empty string. Otherwise the date is formatted with toMediumDateString.
     */
    val startDateString: LiveData<String?> = Transformations.map(productSubclass) {
        it?.consumptiveCredit?.startDate?.let { d -> d.toMediumDateString() }
    }
}
