/*
 * Fetches one indemnity insurance with its relations, scoped to the dossier id given at
 * construction; get forwards both ids to the API and returns only the body.
 */
package galredex.api.middleware.dossier.product

import android.content.Context

import galredex.api.ServiceGenerator
import galredex.api.interfaces.dossier.product.IndemnityInsuranceAPI
import galredex.db.relationholders.IndemnityInsuranceWithRelations
import galredex.lib.interfaces.RxSingleDataSource

import io.reactivex.Single

class IndemnityInsuranceMiddleware(
    context: Context,
    private val dossierId: Int
) : RxSingleDataSource<IndemnityInsuranceWithRelations> {
    private val service =
        ServiceGenerator.createGalreDexService(
            IndemnityInsuranceAPI::class.java,
            context
        )

    override fun get(id: Int): Single<IndemnityInsuranceWithRelations> {
        // Response status and headers are dropped here.
        return service.get(dossierId, id).map { it.body() }
    }
}
