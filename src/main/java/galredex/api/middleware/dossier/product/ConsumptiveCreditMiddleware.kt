/*
 * Loads one consumptive credit with its relations from the dossier given at construction,
 * returning the response body.
 */
package galredex.api.middleware.dossier.product

import android.content.Context

import galredex.api.ServiceGenerator
import galredex.api.interfaces.dossier.product.ConsumptiveCreditAPI
import galredex.db.relationholders.ConsumptiveCreditWithRelations
import galredex.lib.interfaces.RxSingleDataSource

import io.reactivex.Single

class ConsumptiveCreditMiddleware(
    context: Context,
    private val dossierId: Int
) : RxSingleDataSource<ConsumptiveCreditWithRelations> {
    private val service =
        ServiceGenerator.createGalreDexService(
            ConsumptiveCreditAPI::class.java,
            context
        )

    override fun get(id: Int): Single<ConsumptiveCreditWithRelations> {
        // If the response carries no body, map ends the Single with an error, since RxJava 2 does
        // not allow null values.
        return service.get(dossierId, id).map { it.body() }
    }
}
