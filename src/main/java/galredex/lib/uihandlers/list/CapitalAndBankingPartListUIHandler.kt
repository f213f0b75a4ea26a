/*
 * Shows capital and banking parts in a vertical recycler view, diffing each new list from the
 * LiveData through its own CapitalAndBankingPartAdapter instance.
 */
package galredex.lib.uihandlers.list

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import galredex.adapters.product.CapitalAndBankingPartAdapter
import galredex.models.product.CapitalAndBankingPart

class CapitalAndBankingPartListUIHandler(
    recyclerView: RecyclerView,
    capitalAndBankingPartsLiveData: LiveData<List<CapitalAndBankingPart>>
) : LiveDiffListUIHandler<CapitalAndBankingPart>(
    recyclerView,
    capitalAndBankingPartsLiveData,
    CapitalAndBankingPartAdapter()
)
