/*
 * Exposes one funeral-insurance product to data binding. It lists insured customers instead of
 * applicants. Beside the resource and part list, it maps productSubclass into two display strings:
 * the start date and the childrenInsured flag.
 */
package galredex.databinding.viewmodels.dossier.product

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import galredex.databinding.resources.dossier.product.FuneralInsuranceResource
import galredex.db.mixins.product.FuneralInsuranceMixin
import galredex.db.relationholders.FuneralInsuranceWithRelations
import galredex.lib.StringUtil
import galredex.lib.extensions.toMediumDateString
import galredex.lib.interfaces.product.InsuredLiveDataHolder
import galredex.lib.interfaces.product.ProductPartsLiveDataHolder
import galredex.models.customer.Customer
import galredex.models.product.FuneralInsurancePart

class FuneralInsuranceViewModel(app: Application, funeralInsuranceId: Int) :
    ProductSubclassViewModel<FuneralInsuranceMixin, FuneralInsuranceWithRelations>(app, funeralInsuranceId),
    InsuredLiveDataHolder,
    ProductPartsLiveDataHolder<FuneralInsurancePart>
{
    /**
     * The dossier id comes from getProductBlocking() during construction, so the product must be
     * readable when this view model is created.
     */
    override val resource: FuneralInsuranceResource
        = FuneralInsuranceResource(viewModelScope, app, getProductBlocking().dossierId, funeralInsuranceId)

    // === LiveData holders ===
    override val insured: LiveData<List<Customer>>
        = getCustomersFromOwner(productSubclass)

    override val productParts: LiveData<List<FuneralInsurancePart>>
        = getPartsFromOwner(productSubclass)

    /**
     * A missing product or start date gives null. Otherwise the date is formatted with
     * toMediumDateString.
     */
    val startDateString: LiveData<String?> = Transformations.map(productSubclass) {
        it?.funeralInsurance?.startDate?.let { d -> d.toMediumDateString() }
    }

    /**
     * Yields null until the funeral insurance is present. After that, StringUtil turns
     * childrenInsured into a localised string using the application context.
     */
    val childrenInsuredBooleanString: LiveData<String?> = Transformations.map(productSubclass) {
        it?.funeralInsurance?.let { p -> StringUtil.getLocalisedStringForBoolean(app, p.childrenInsured) }
    }
}
