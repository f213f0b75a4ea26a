/*
 * Ties one service of a dossier to the service DAO and to a middleware built for that dossier. The
 * network fetch begins at construction, and results are persisted in the background.
 */
package galredex.databinding.resources.dossier.product

import android.content.Context

import galredex.GalreDexOnRoute
import galredex.api.middleware.dossier.product.ServiceMiddleware
import galredex.databinding.resources.IdentifiableNetworkBoundResource
import galredex.db.dao.product.ServiceDao
import galredex.db.mixins.product.ServiceMixin
import galredex.db.relationholders.ServiceWithRelations

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ServiceResource(
    scope: CoroutineScope,
    context: Context,
    dossierId: Int,
    serviceId: Int
) : IdentifiableNetworkBoundResource<ServiceMixin, ServiceWithRelations>(scope, serviceId) {
    override val localDataSource: ServiceDao = GalreDexOnRoute.db.serviceDao()
    /**
     * Each resource gets its own middleware, fixed to the dossier given at construction.
     */
    override val remoteDataSource = ServiceMiddleware(context, dossierId)

    init {
        fetchFromNetwork()
    }

    override fun persist(newData: ServiceWithRelations) {
        // The write runs outside the caller's scope, so it can outlive that scope.
        GlobalScope.launch {
            localDataSource.insertWithRelations(newData)
        }
    }
}
