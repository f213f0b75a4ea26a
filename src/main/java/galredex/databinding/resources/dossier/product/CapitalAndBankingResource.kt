/*
 * Ties one capital-and-banking record, chosen by id, to a DAO from the app-wide database and to a
 * middleware bound to the dossier id. Construction starts a network fetch, and persist saves a
 * record with its relations locally.
 */
package galredex.databinding.resources.dossier.product

import android.content.Context
import galredex.GalreDexOnRoute
import galredex.api.middleware.dossier.product.CapitalAndBankingMiddleware
import galredex.databinding.resources.IdentifiableNetworkBoundResource
import galredex.db.dao.product.CapitalAndBankingDao
import galredex.db.mixins.product.CapitalAndBankingMixin
import galredex.db.relationholders.CapitalAndBankingWithRelations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CapitalAndBankingResource(
    scope: CoroutineScope,
    context: Context,
    dossierId: Int,
    capitalAndBankingId: Int
) :
    IdentifiableNetworkBoundResource<CapitalAndBankingMixin, CapitalAndBankingWithRelations>(
        scope,
        capitalAndBankingId
    ) {

    override val localDataSource: CapitalAndBankingDao = GalreDexOnRoute.db.capitalAndBankingDao()
    override val remoteDataSource: CapitalAndBankingMiddleware =
        CapitalAndBankingMiddleware(context, dossierId)

    /**
     * Follows both source fields, so they are set when fetchFromNetwork runs in the constructor.
     */
    init {
        fetchFromNetwork()
    }

    /**
     * Uses GlobalScope, so cancelling the constructor's scope does not cancel the insert.
     */
    override fun persist(newData: CapitalAndBankingWithRelations) {
        GlobalScope.launch { localDataSource.insertWithRelations(newData) }
    }
}
