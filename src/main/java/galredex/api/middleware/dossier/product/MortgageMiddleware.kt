/*
 * Reads one mortgage with its relations by id from the dossier set at construction and hands back
 * the response body as a Single.
 */
package galredex.api.middleware.dossier.product

import android.content.Context

import galredex.api.ServiceGenerator
import galredex.api.interfaces.dossier.product.MortgageAPI
import galredex.db.relationholders.MortgageWithRelations
import galredex.lib.interfaces.RxSingleDataSource

import io.reactivex.Single

class MortgageMiddleware(
    context: Context,
    private val dossierId: Int
) : RxSingleDataSource<MortgageWithRelations> {
    private val service =
        ServiceGenerator.createGalreDexService(
            MortgageAPI::class.java,
            context
        )

    /**
     * The id is the mortgage's own id; the dossier comes from the instance.
     */
    override fun get(id: Int): Single<MortgageWithRelations> {
        return service.get(dossierId, id).map { it.body() }
    }
}
