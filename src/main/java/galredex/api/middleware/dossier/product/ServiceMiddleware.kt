/*
 * Fetches one service product with its relations for the dossier given at construction, mapping
 * the API response to its body.
 */
package galredex.api.middleware.dossier.product

import android.content.Context

import galredex.api.ServiceGenerator
import galredex.api.interfaces.dossier.product.ServiceAPI
import galredex.db.relationholders.ServiceWithRelations
import galredex.lib.interfaces.RxSingleDataSource

import io.reactivex.Single

class ServiceMiddleware(
    context: Context,
    private val dossierId: Int
) : RxSingleDataSource<ServiceWithRelations> {

    /**
     * Created from the context once per instance and used by each get.
     */
    private val apiService: ServiceAPI =
        ServiceGenerator.createGalreDexService(ServiceAPI::class.java, context)

    override fun get(id: Int): Single<ServiceWithRelations> {
        return apiService.get(dossierId, id).map { it.body() }
    }
}
