/*
 * Retrofit endpoint that loads one indemnity-insurance record of a client dossier, with its
 * relations, as a Single.
 */
package galredex.api.interfaces.dossier.product

import galredex.db.relationholders.IndemnityInsuranceWithRelations
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface IndemnityInsuranceAPI {

    /**
     * Both ids are inserted into the path.
     */
    @GET("klantdossiers/{dossierId}/schadeverzekeringen/{indemnityInsuranceId}")
    fun get(
        @Path("dossierId") dossierId: Int,
        @Path("indemnityInsuranceId") indemnityInsuranceId: Int
    ): Single<Response<IndemnityInsuranceWithRelations>>

}
