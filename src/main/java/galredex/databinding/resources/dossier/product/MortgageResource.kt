/*
 * Binds one mortgage of a dossier to its local DAO and its remote middleware. It fetches from the
 * network as soon as it is built and stores each result together with its relations.
 */
package galredex.databinding.resources.dossier.product

import android.content.Context

import galredex.GalreDexOnRoute
import galredex.api.middleware.dossier.product.MortgageMiddleware
import galredex.databinding.resources.IdentifiableNetworkBoundResource
import galredex.db.dao.product.MortgageDao
import galredex.db.mixins.product.MortgageMixin
import galredex.db.relationholders.MortgageWithRelations

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MortgageResource(
    scope: CoroutineScope,
    context: Context,
    dossierId: Int,
    mortgageId: Int
) : IdentifiableNetworkBoundResource<MortgageMixin, MortgageWithRelations>(scope, mortgageId) {
    override val localDataSource: MortgageDao = GalreDexOnRoute.db.mortgageDao()
    override val remoteDataSource = MortgageMiddleware(context, dossierId)

    init {
        fetchFromNetwork()
    }

    /**
     * The insert is launched in GlobalScope, not in the scope passed in, so cancelling that scope
     * does not stop it. persist also returns before the mortgage and its relations are stored.
     */
    override fun persist(newData: MortgageWithRelations) {
        GlobalScope.launch {
            localDataSource.insertWithRelations(newData)
        }
    }
}
