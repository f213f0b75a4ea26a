/*
 * Exposes one capital-and-banking product to data binding. The superclass is given the product id
 * and supplies productSubclass and its lookup helpers. This class builds the matching resource
 * from the product's dossier id. It derives the applicant and part lists from productSubclass.
 */
package galredex.databinding.viewmodels.dossier.product

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import galredex.databinding.resources.dossier.product.CapitalAndBankingResource
import galredex.db.mixins.product.CapitalAndBankingMixin
import galredex.db.relationholders.CapitalAndBankingWithRelations
import galredex.lib.interfaces.product.ApplicantsLiveDataHolder
import galredex.lib.interfaces.product.ProductPartsLiveDataHolder
import galredex.models.customer.Customer
import galredex.models.product.CapitalAndBankingPart

/**
 * Implements both holder interfaces, so code that knows only ApplicantsLiveDataHolder or
 * ProductPartsLiveDataHolder can bind this view model.
 */
class CapitalAndBankingViewModel(app: Application, capitalAndBankingId: Int) :
    ProductSubclassViewModel<CapitalAndBankingMixin, CapitalAndBankingWithRelations>(app, capitalAndBankingId),
    ApplicantsLiveDataHolder,
    ProductPartsLiveDataHolder<CapitalAndBankingPart>
{
    /**
     * Reads the product row through the superclass's getProductBlocking(), which blocks until it
     * has loaded.
     */
    override val resource: CapitalAndBankingResource
        = CapitalAndBankingResource(viewModelScope, app, getProductBlocking().dossierId, capitalAndBankingId)

    // === LiveData holders ===
    override val applicants: LiveData<List<Customer>>
        = getCustomersFromOwner(productSubclass)
    
    /**
     * Built by a superclass helper from the same productSubclass source that the applicants list
     * uses.
     */
    override val productParts: LiveData<List<CapitalAndBankingPart>>
        = getPartsFromOwner(productSubclass)
}
