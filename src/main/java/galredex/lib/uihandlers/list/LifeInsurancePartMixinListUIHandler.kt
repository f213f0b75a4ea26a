/*
 * Lists life insurance part mixins from LiveData in a vertical recycler view through a new
 * LifeInsurancePartMixinAdapter.
 */
package galredex.lib.uihandlers.list

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import galredex.adapters.product.LifeInsurancePartMixinAdapter
import galredex.db.mixins.product.LifeInsurancePartMixin

class LifeInsurancePartMixinListUIHandler(
    recyclerView: RecyclerView,
    liveData: LiveData<List<LifeInsurancePartMixin>>
) : LiveDiffListUIHandler<LifeInsurancePartMixin>(
    recyclerView,
    liveData,
    LifeInsurancePartMixinAdapter()
)
