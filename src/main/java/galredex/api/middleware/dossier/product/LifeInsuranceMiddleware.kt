/*
 * Looks up one life insurance with its relations in a fixed dossier, unwrapping the API response
 * to its body for RxSingleDataSource callers.
 */
package galredex.api.middleware.dossier.product

import android.content.Context

import galredex.api.ServiceGenerator
import galredex.api.interfaces.dossier.product.LifeInsuranceAPI
import galredex.db.relationholders.LifeInsuranceWithRelations
import galredex.lib.interfaces.RxSingleDataSource

import io.reactivex.Single

class LifeInsuranceMiddleware(
    context: Context,
    private val dossierId: Int
) : RxSingleDataSource<LifeInsuranceWithRelations> {
    private val service =
        ServiceGenerator.createGalreDexService(
            LifeInsuranceAPI::class.java,
            context
        )

    override fun get(id: Int): Single<LifeInsuranceWithRelations> {
        // Example: with dossier 7, get(3) asks the API for product 3 in dossier 7.
        return service.get(dossierId, id).map { it.body() }
    }
}
