/*
 * Connects one funeral-insurance record, by id, to a DAO taken from the app-wide database and a
 * middleware created for the dossier id. Creating the resource starts a network fetch immediately,
 * and persist saves a record together with its relations locally.
 */
package galredex.databinding.resources.dossier.product

import android.content.Context
import galredex.GalreDexOnRoute
import galredex.api.middleware.dossier.product.FuneralInsuranceMiddleware
import galredex.databinding.resources.IdentifiableNetworkBoundResource
import galredex.db.dao.product.FuneralInsuranceDao
import galredex.db.mixins.product.FuneralInsuranceMixin
import galredex.db.relationholders.FuneralInsuranceWithRelations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Only the record id reaches the base class; dossierId is used just to build the middleware.
 */
class FuneralInsuranceResource(
    scope: CoroutineScope,
    context: Context,
    dossierId: Int,
    funeralInsuranceId: Int
) :
    IdentifiableNetworkBoundResource<FuneralInsuranceMixin, FuneralInsuranceWithRelations>(
        scope,
        funeralInsuranceId
    ) {

    override val localDataSource: FuneralInsuranceDao = GalreDexOnRoute.db.funeralInsuranceDao()
    override val remoteDataSource: FuneralInsuranceMiddleware =
        FuneralInsuranceMiddleware(context, dossierId)

    /**
     * Must stay below the source fields so they are initialised before this fetch runs.
     */
    init {
        fetchFromNetwork()
    }

    /**
     * GlobalScope detaches the insert from the given scope, so cancelling that scope does not stop
     * it.
     */
    override fun persist(newData: FuneralInsuranceWithRelations) {
        GlobalScope.launch { localDataSource.insertWithRelations(newData) }
    }
}
