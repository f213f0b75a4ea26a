/*
 * Binds contract parts from LiveData to a recycler view with a new ContractPartAdapter and the
 * default vertical layout.
 */
package galredex.lib.uihandlers.list

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import galredex.adapters.product.ContractPartAdapter
import galredex.models.product.ContractPart

class ContractPartListUIHandler(
    recyclerView: RecyclerView,
    contractPartsLiveData: LiveData<List<ContractPart>>
) : LiveDiffListUIHandler<ContractPart>(
    recyclerView,
    contractPartsLiveData,
    ContractPartAdapter()
)
