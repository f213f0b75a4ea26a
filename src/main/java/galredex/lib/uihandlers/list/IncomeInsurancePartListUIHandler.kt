/*
 * Binds income insurance parts from LiveData to a recycler view through a new
 * IncomeInsurancePartAdapter, using the default vertical layout.
 */
package galredex.lib.uihandlers.list

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import galredex.adapters.product.IncomeInsurancePartAdapter
import galredex.models.product.IncomeInsurancePart

class IncomeInsurancePartListUIHandler(
    recyclerView: RecyclerView,
    incomeInsurancePartsLiveData: LiveData<List<IncomeInsurancePart>>
) : LiveDiffListUIHandler<IncomeInsurancePart>(
    recyclerView,
    incomeInsurancePartsLiveData,
    IncomeInsurancePartAdapter()
)
