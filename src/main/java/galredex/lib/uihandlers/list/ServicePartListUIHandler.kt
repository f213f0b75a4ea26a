/*
 * Binds ServicePart lists from LiveData to a RecyclerView through a new ServicePartAdapter, using
 * the LiveDiffListUIHandler base.
 */
package galredex.lib.uihandlers.list

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import galredex.adapters.product.ServicePartAdapter
import galredex.models.product.ServicePart

class ServicePartListUIHandler(
    recyclerView: RecyclerView,
    servicePartsLiveData: LiveData<List<ServicePart>>
) : LiveDiffListUIHandler<ServicePart>(
    recyclerView,
    servicePartsLiveData,
    ServicePartAdapter()
)
