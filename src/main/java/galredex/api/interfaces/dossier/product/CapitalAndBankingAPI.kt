/*
 * Retrofit endpoint that loads one capital-and-banking record of a client dossier, with its
 * relations, as a one-shot RxJava Single.
 */
package galredex.api.interfaces.dossier.product

import galredex.db.relationholders.CapitalAndBankingWithRelations
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface CapitalAndBankingAPI {

    /**
     * Both ids go into the path.
     */
    @GET("klantdossiers/{dossierId}/vermogenenbancair/{capitalAndBankingId}")
    fun get(
        @Path("dossierId") dossierId: Int,
        @Path("capitalAndBankingId") capitalAndBankingId: Int
    ): Single<Response<CapitalAndBankingWithRelations>>

}
