/*
 * Fetches one capital-and-banking product with its relations by id within the dossier fixed at
 * construction, exposing it through the RxSingleDataSource get contract.
 */
package galredex.api.middleware.dossier.product

import android.content.Context

import galredex.api.ServiceGenerator
import galredex.api.interfaces.dossier.product.CapitalAndBankingAPI
import galredex.db.relationholders.CapitalAndBankingWithRelations
import galredex.lib.interfaces.RxSingleDataSource

import io.reactivex.Single

class CapitalAndBankingMiddleware(
    context: Context,
    private val dossierId: Int
) : RxSingleDataSource<CapitalAndBankingWithRelations> {
    private val service =
        ServiceGenerator.createGalreDexService(
            CapitalAndBankingAPI::class.java,
            context
        )

    override fun get(id: Int): Single<CapitalAndBankingWithRelations> {
        // The dossier id is sent first and the product id second.
        return service.get(dossierId, id).map { it.body() }
    }
}
