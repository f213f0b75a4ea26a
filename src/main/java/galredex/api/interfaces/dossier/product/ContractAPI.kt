/*
 * Retrofit endpoint that loads one contract of a client dossier, with its relations, as a Single.
 */
package galredex.api.interfaces.dossier.product

import galredex.db.relationholders.ContractWithRelations
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ContractAPI {

    /**
     * Both ids fill the path.
     */
    @GET("klantdossiers/{dossierId}/contracten/{contractId}")
    fun get(
        @Path("dossierId") dossierId: Int,
        @Path("contractId") contractId: Int
    ): Single<Response<ContractWithRelations>>

}
