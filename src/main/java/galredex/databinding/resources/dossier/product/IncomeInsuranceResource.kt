/*
 * Gives access to one income-insurance record by id, pairing a DAO from the app-wide database with
 * a middleware tied to the dossier id. A network fetch starts during construction, and persist
 * writes a record and its relations through the DAO.
 */
package galredex.databinding.resources.dossier.product

import android.content.Context
import galredex.GalreDexOnRoute
import galredex.api.middleware.dossier.product.IncomeInsuranceMiddleware
import galredex.databinding.resources.IdentifiableNetworkBoundResource
import galredex.db.dao.product.IncomeInsuranceDao
import galredex.db.mixins.product.IncomeInsuranceMixin
import galredex.db.relationholders.IncomeInsuranceWithRelations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class IncomeInsuranceResource(
    scope: CoroutineScope,
    context: Context,
    dossierId: Int,
    incomeInsuranceId: Int
) :
    IdentifiableNetworkBoundResource<IncomeInsuranceMixin, IncomeInsuranceWithRelations>(
        scope,
        incomeInsuranceId
    ) {

    override val localDataSource: IncomeInsuranceDao = GalreDexOnRoute.db.incomeInsuranceDao()
    override val remoteDataSource: IncomeInsuranceMiddleware =
        IncomeInsuranceMiddleware(context, dossierId)

    /**
     * Placed after the source fields, so both are set by the time this fetch is started.
     */
    init {
        fetchFromNetwork()
    }

    /**
     * The insert is launched in GlobalScope and is not cancelled along with the scope passed in.
     */
    override fun persist(newData: IncomeInsuranceWithRelations) {
        GlobalScope.launch { localDataSource.insertWithRelations(newData) }
    }
}
