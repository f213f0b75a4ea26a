/*
 * Loads one retirement product of a dossier from the network and saves what comes back, with its
 * relations, through the retirement DAO.
 */
package galredex.databinding.resources.dossier.product

import android.content.Context

import galredex.GalreDexOnRoute
import galredex.api.middleware.dossier.product.RetirementMiddleware
import galredex.databinding.resources.IdentifiableNetworkBoundResource
import galredex.db.dao.product.RetirementDao
import galredex.db.mixins.product.RetirementMixin
import galredex.db.relationholders.RetirementWithRelations

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * retirementId goes to the base class as the record's identity, while dossierId only configures
 * the middleware.
 */
class RetirementResource(
    scope: CoroutineScope,
    context: Context,
    dossierId: Int,
    retirementId: Int
) : IdentifiableNetworkBoundResource<RetirementMixin, RetirementWithRelations>(scope, retirementId) {
    override val localDataSource: RetirementDao = GalreDexOnRoute.db.retirementDao()
    override val remoteDataSource = RetirementMiddleware(context, dossierId)

    init {
        // The fetch starts as soon as the object is built, so the caller does not trigger it.
        fetchFromNetwork()
    }

    override fun persist(newData: RetirementWithRelations) {
        GlobalScope.launch {
            localDataSource.insertWithRelations(newData)
        }
    }
}
