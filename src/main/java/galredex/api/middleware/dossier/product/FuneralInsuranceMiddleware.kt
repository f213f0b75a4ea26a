/*
 * Gets one funeral insurance with its relations for the dossier held by this instance, mapping the
 * API response to its body.
 */
package galredex.api.middleware.dossier.product

import android.content.Context

import galredex.api.ServiceGenerator
import galredex.api.interfaces.dossier.product.FuneralInsuranceAPI
import galredex.db.relationholders.FuneralInsuranceWithRelations
import galredex.lib.interfaces.RxSingleDataSource

import io.reactivex.Single

class FuneralInsuranceMiddleware(
    context: Context,
    private val dossierId: Int
) : RxSingleDataSource<FuneralInsuranceWithRelations> {
    /**
     * Created with the context at construction and reused for every get.
     */
    private val service =
        ServiceGenerator.createGalreDexService(
            FuneralInsuranceAPI::class.java,
            context
        )

    override fun get(id: Int): Single<FuneralInsuranceWithRelations> {
        return service.get(dossierId, id).map { it.body() }
    }
}
