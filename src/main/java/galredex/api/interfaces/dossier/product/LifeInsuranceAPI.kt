/*
 * Retrofit endpoint that loads one life-insurance record of a client dossier, with its relations,
 * as a Single.
 */
package galredex.api.interfaces.dossier.product

import galredex.db.relationholders.LifeInsuranceWithRelations
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface LifeInsuranceAPI {

    /**
     * Both ids fill the path.
     */
    @GET("klantdossiers/{dossierId}/levensverzekeringen/{lifeInsuranceId}")
    fun get(
        @Path("dossierId") dossierId: Int,
        @Path("lifeInsuranceId") lifeInsuranceId: Int
    ): Single<Response<LifeInsuranceWithRelations>>

}
