/*
 * Retrofit endpoint that loads one mortgage of a client dossier, with its relations, as a Single.
 */
package galredex.api.interfaces.dossier.product

import galredex.db.relationholders.MortgageWithRelations
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface MortgageAPI {

    /**
     * Both ids fill the path.
     */
    @GET("klantdossiers/{dossierId}/hypotheken/{mortgageId}")
    fun get(
        @Path("dossierId") dossierId: Int,
        @Path("mortgageId") mortgageId: Int
    ): Single<Response<MortgageWithRelations>>

}
