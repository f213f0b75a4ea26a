/*
 * Binds RetirementPart lists from LiveData to a RecyclerView through a new RetirementPartAdapter,
 * using the LiveDiffListUIHandler base.
 */
package galredex.lib.uihandlers.list

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import galredex.adapters.product.RetirementPartAdapter
import galredex.models.product.RetirementPart

class RetirementPartListUIHandler(
    recyclerView: RecyclerView,
    retirementPartsLiveData: LiveData<List<RetirementPart>>
) : LiveDiffListUIHandler<RetirementPart>(
    recyclerView,
    retirementPartsLiveData,
    RetirementPartAdapter()
)
