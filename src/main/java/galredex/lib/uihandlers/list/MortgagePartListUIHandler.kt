/*
 * Binds MortgagePart lists from LiveData to a RecyclerView through a new MortgagePartAdapter,
 * using the LiveDiffListUIHandler base.
 */
package galredex.lib.uihandlers.list

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import galredex.adapters.product.MortgagePartAdapter
import galredex.models.product.MortgagePart

class MortgagePartListUIHandler(
    recyclerView: RecyclerView,
    mortgagePartsLiveData: LiveData<List<MortgagePart>>
) : LiveDiffListUIHandler<MortgagePart>(
    recyclerView,
    mortgagePartsLiveData,
    MortgagePartAdapter()
)
