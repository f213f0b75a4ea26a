/*
 * Links one indemnity-insurance record, selected by id, to a DAO from the app-wide database and a
 * middleware scoped to the dossier id. The constructor starts a network fetch straight away, and
 * persist stores a record with its relations in the local database.
 */
package galredex.databinding.resources.dossier.product

import android.content.Context
import galredex.GalreDexOnRoute
import galredex.api.middleware.dossier.product.IndemnityInsuranceMiddleware
import galredex.databinding.resources.IdentifiableNetworkBoundResource
import galredex.db.dao.product.IndemnityInsuranceDao
import galredex.db.mixins.product.IndemnityInsuranceMixin
import galredex.db.relationholders.IndemnityInsuranceWithRelations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The base class receives the record id, while dossierId only feeds the middleware.
 */
class IndemnityInsuranceResource(
    scope: CoroutineScope,
    context: Context,
    dossierId: Int,
    indemnityInsuranceId: Int
) :
    IdentifiableNetworkBoundResource<IndemnityInsuranceMixin, IndemnityInsuranceWithRelations>(
        scope,
        indemnityInsuranceId
    ) {

    override val localDataSource: IndemnityInsuranceDao = GalreDexOnRoute.db.indemnityInsuranceDao()
    override val remoteDataSource: IndemnityInsuranceMiddleware =
        IndemnityInsuranceMiddleware(context, dossierId)

    /**
     * Follows the source field declarations, so they already hold values when fetchFromNetwork
     * runs.
     */
    init {
        fetchFromNetwork()
    }

    /**
     * Runs in GlobalScope, so the write continues even after the given scope is cancelled.
     */
    override fun persist(newData: IndemnityInsuranceWithRelations) {
        GlobalScope.launch { localDataSource.insertWithRelations(newData) }
    }
}
