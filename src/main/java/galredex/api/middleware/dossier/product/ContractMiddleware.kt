/*
 * Retrieves a single contract with its relations by id, scoped to one dossier; the dossier id is
 * fixed for the instance, so a different dossier needs a new middleware.
 */
package galredex.api.middleware.dossier.product

import android.content.Context

import galredex.api.ServiceGenerator
import galredex.api.interfaces.dossier.product.ContractAPI
import galredex.db.relationholders.ContractWithRelations
import galredex.lib.interfaces.RxSingleDataSource

import io.reactivex.Single

class ContractMiddleware(
    context: Context,
    private val dossierId: Int
) : RxSingleDataSource<ContractWithRelations> {
    private val service =
        ServiceGenerator.createGalreDexService(
            ContractAPI::class.java,
            context
        )

    override fun get(id: Int): Single<ContractWithRelations> {
        return service.get(dossierId, id).map { it.body() }
    }
}
