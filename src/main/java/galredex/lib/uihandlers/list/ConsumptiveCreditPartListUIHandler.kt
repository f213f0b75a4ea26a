/*
 * Shows consumptive credit parts from LiveData in a vertical recycler view, with list changes
 * diffed by a new ConsumptiveCreditPartAdapter instance.
 */
package galredex.lib.uihandlers.list

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import galredex.adapters.product.ConsumptiveCreditPartAdapter
import galredex.models.product.ConsumptiveCreditPart

class ConsumptiveCreditPartListUIHandler(
    recyclerView: RecyclerView,
    consumptiveCreditPartsLiveData: LiveData<List<ConsumptiveCreditPart>>
) : LiveDiffListUIHandler<ConsumptiveCreditPart>(
    recyclerView,
    consumptiveCreditPartsLiveData,
    ConsumptiveCreditPartAdapter()
)
