/*
 * Provides single income-insurance records with relations through RxSingleDataSource; each get
 * asks the API with the stored dossier id and the given id, then unwraps the body.
 */
package galredex.api.middleware.dossier.product

import android.content.Context

import galredex.api.ServiceGenerator
import galredex.api.interfaces.dossier.product.IncomeInsuranceAPI
import galredex.db.relationholders.IncomeInsuranceWithRelations
import galredex.lib.interfaces.RxSingleDataSource

import io.reactivex.Single

class IncomeInsuranceMiddleware(
    context: Context,
    private val dossierId: Int
) : RxSingleDataSource<IncomeInsuranceWithRelations> {
    private val service =
        ServiceGenerator.createGalreDexService(
            IncomeInsuranceAPI::class.java,
            context
        )

    override fun get(id: Int): Single<IncomeInsuranceWithRelations> {
        // A missing body fails the Single instead of emitting null.
        return service.get(dossierId, id).map { it.body() }
    }
}
