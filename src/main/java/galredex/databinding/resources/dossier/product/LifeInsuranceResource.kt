/*
 * Keeps one life insurance record of a dossier in step with the server. The dossier's middleware
 * is the remote source and the app database's DAO is the local one. Data that arrives is written
 * back through persist.
 */
package galredex.databinding.resources.dossier.product

import android.content.Context

import galredex.GalreDexOnRoute
import galredex.api.middleware.dossier.product.LifeInsuranceMiddleware
import galredex.databinding.resources.IdentifiableNetworkBoundResource
import galredex.db.dao.product.LifeInsuranceDao
import galredex.db.mixins.product.LifeInsuranceMixin
import galredex.db.relationholders.LifeInsuranceWithRelations

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LifeInsuranceResource(
    scope: CoroutineScope,
    context: Context,
    dossierId: Int,
    lifeInsuranceId: Int
) : IdentifiableNetworkBoundResource<LifeInsuranceMixin, LifeInsuranceWithRelations>(
    scope,
    lifeInsuranceId
) {
    override val localDataSource: LifeInsuranceDao = GalreDexOnRoute.db.lifeInsuranceDao()
    override val remoteDataSource = LifeInsuranceMiddleware(context, dossierId)

    /**
     * The property initializers above run first, so both sources are set before this block starts
     * a network fetch during construction. Moving the block above them would make the fetch run
     * while they are still unset.
     */
    init {
        fetchFromNetwork()
    }

    override fun persist(newData: LifeInsuranceWithRelations) {
        GlobalScope.launch {
            localDataSource.insertWithRelations(newData)
        }
    }
}
