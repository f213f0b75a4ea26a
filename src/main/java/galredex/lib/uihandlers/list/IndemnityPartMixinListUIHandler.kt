/*
 * Lists indemnity insurance part mixins from LiveData in a vertical recycler view, with changes
 * diffed by a new IndemnityInsurancePartAdapter that belongs to this handler alone.
 */
package galredex.lib.uihandlers.list

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import galredex.adapters.product.IndemnityInsurancePartAdapter
import galredex.db.mixins.product.IndemnityInsurancePartMixin

class IndemnityPartMixinListUIHandler(
    recyclerView: RecyclerView,
    indemnityPartMixinListLiveData: LiveData<List<IndemnityInsurancePartMixin>>
) : LiveDiffListUIHandler<IndemnityInsurancePartMixin>(
    recyclerView,
    indemnityPartMixinListLiveData,
    IndemnityInsurancePartAdapter()
)
