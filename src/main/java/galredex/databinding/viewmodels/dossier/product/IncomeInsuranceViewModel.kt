/*
 * Exposes one income-insurance product to data binding. The resource is built from the product's
 * dossier id, which the superclass reads. The applicant and part lists are both derived from the
 * superclass's productSubclass LiveData by its helper methods.
 */
package galredex.databinding.viewmodels.dossier.product

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import galredex.databinding.resources.dossier.product.IncomeInsuranceResource
import galredex.db.mixins.product.IncomeInsuranceMixin
import galredex.db.relationholders.IncomeInsuranceWithRelations
import galredex.lib.interfaces.product.ApplicantsLiveDataHolder
import galredex.lib.interfaces.product.ProductPartsLiveDataHolder
import galredex.models.customer.Customer
import galredex.models.product.IncomeInsurancePart

/**
 * Implements both holder interfaces, so generic product views written against
 * ApplicantsLiveDataHolder or ProductPartsLiveDataHolder can bind this view model.
 */
class IncomeInsuranceViewModel(app: Application, incomeInsuranceId: Int) :
    ProductSubclassViewModel<IncomeInsuranceMixin, IncomeInsuranceWithRelations>(app, incomeInsuranceId),
    ApplicantsLiveDataHolder,
    ProductPartsLiveDataHolder<IncomeInsurancePart>
{
    /**
     * Reads the product row through the superclass's getProductBlocking(), which blocks until it
     * has loaded.
     */
    override val resource: IncomeInsuranceResource
        = IncomeInsuranceResource(viewModelScope, app, getProductBlocking().dossierId, incomeInsuranceId)

    // === LiveData holders ===
    override val applicants: LiveData<List<Customer>>
        = getCustomersFromOwner(productSubclass)

    /**
     * Built from the same productSubclass source as applicants, using the superclass's part
     * helper.
     */
    override val productParts: LiveData<List<IncomeInsurancePart>>
        = getPartsFromOwner(productSubclass)
}
