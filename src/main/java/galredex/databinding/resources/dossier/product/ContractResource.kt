/*
 * Binds a single contract, picked by id, to a local DAO and a remote middleware that knows the
 * dossier id. Building the resource triggers a network fetch, and persist stores a contract with
 * its relations in the database.
 */
package galredex.databinding.resources.dossier.product

import android.content.Context
import galredex.GalreDexOnRoute
import galredex.api.middleware.dossier.product.ContractMiddleware
import galredex.databinding.resources.IdentifiableNetworkBoundResource
import galredex.db.dao.product.ContractDao
import galredex.db.mixins.product.ContractMixin
import galredex.db.relationholders.ContractWithRelations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ContractResource(
    scope: CoroutineScope,
    context: Context,
    dossierId: Int,
    contractId: Int
) :
    IdentifiableNetworkBoundResource<ContractMixin, ContractWithRelations>(
        scope,
        contractId
    ) {

    override val localDataSource: ContractDao = GalreDexOnRoute.db.contractDao()
    override val remoteDataSource: ContractMiddleware =
        ContractMiddleware(context, dossierId)

    /**
     * Comes after both source fields, so they hold values when fetchFromNetwork is called here.
     */
    init {
        fetchFromNetwork()
    }

    /**
     * Launched in GlobalScope, the write keeps running even if the constructor's scope is
     * cancelled.
     */
    override fun persist(newData: ContractWithRelations) {
        GlobalScope.launch { localDataSource.insertWithRelations(newData) }
    }
}
