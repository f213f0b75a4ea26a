/*
 * Fetches one retirement product with its relations by id in the dossier chosen at construction,
 * returning the API response body.
 */
package galredex.api.middleware.dossier.product

import android.content.Context

import galredex.api.ServiceGenerator
import galredex.api.interfaces.dossier.product.RetirementAPI
import galredex.db.relationholders.RetirementWithRelations
import galredex.lib.interfaces.RxSingleDataSource

import io.reactivex.Single

class RetirementMiddleware(
    context: Context,
    private val dossierId: Int
) : RxSingleDataSource<RetirementWithRelations> {
    /**
     * Built once when the instance is created and shared by all get calls.
     */
    private val service =
        ServiceGenerator.createGalreDexService(RetirementAPI::class.java, context)

    override fun get(id: Int): Single<RetirementWithRelations> {
        return service.get(dossierId, id).map { it.body() }
    }
}
