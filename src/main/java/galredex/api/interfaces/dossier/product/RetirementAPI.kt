/*
 * Retrofit endpoint that loads one retirement record of a client dossier, with its relations, as a
 * Single.
 */
package galredex.api.interfaces.dossier.product

import galredex.db.relationholders.RetirementWithRelations
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface RetirementAPI {

    /**
     * Both ids fill the path.
     */
    @GET("klantdossiers/{dossierId}/pensioenen/{retirementId}")
    fun get(
        @Path("dossierId") dossierId: Int,
        @Path("retirementId") retirementId: Int
    ): Single<Response<RetirementWithRelations>>

}
