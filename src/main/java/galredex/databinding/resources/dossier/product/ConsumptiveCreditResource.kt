/*
 * Serves one consumptive-credit record by id, with a DAO from the app-wide database as local
 * source and a dossier-scoped middleware as remote source. A network fetch begins as soon as the
 * object is built, and persist writes a record and its relations to the DAO.
 */
package galredex.databinding.resources.dossier.product

import android.content.Context
import galredex.GalreDexOnRoute
import galredex.api.middleware.dossier.product.ConsumptiveCreditMiddleware
import galredex.databinding.resources.IdentifiableNetworkBoundResource
import galredex.db.dao.product.ConsumptiveCreditDao
import galredex.db.mixins.product.ConsumptiveCreditMixin
import galredex.db.relationholders.ConsumptiveCreditWithRelations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The record id goes to the base class, while dossierId is passed only to the middleware.
 */
class ConsumptiveCreditResource(
    scope: CoroutineScope,
    context: Context,
    dossierId: Int,
    consumptiveCreditId: Int
) :
    IdentifiableNetworkBoundResource<ConsumptiveCreditMixin, ConsumptiveCreditWithRelations>(
        scope,
        consumptiveCreditId
    ) {

    override val localDataSource: ConsumptiveCreditDao = GalreDexOnRoute.db.consumptiveCreditDao()
    override val remoteDataSource: ConsumptiveCreditMiddleware =
        ConsumptiveCreditMiddleware(context, dossierId)

    /**
     * Declared after the source fields, which are therefore already assigned when this fetch
     * starts.
     */
    init {
        fetchFromNetwork()
    }

    /**
     * The insert runs in GlobalScope rather than the given scope, so it is not cancelled with that
     * scope.
     */
    override fun persist(newData: ConsumptiveCreditWithRelations) {
        GlobalScope.launch { localDataSource.insertWithRelations(newData) }
    }
}
