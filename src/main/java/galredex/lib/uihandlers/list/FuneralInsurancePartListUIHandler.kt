/*
 * Shows funeral insurance parts from LiveData in a vertical recycler view, with each update diffed
 * by a new FuneralInsurancePartAdapter.
 */
package galredex.lib.uihandlers.list

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import galredex.adapters.product.FuneralInsurancePartAdapter
import galredex.models.product.FuneralInsurancePart

class FuneralInsurancePartListUIHandler(
    recyclerView: RecyclerView,
    funeralInsurancePartsLiveData: LiveData<List<FuneralInsurancePart>>
) : LiveDiffListUIHandler<FuneralInsurancePart>(
    recyclerView,
    funeralInsurancePartsLiveData,
    FuneralInsurancePartAdapter()
)
