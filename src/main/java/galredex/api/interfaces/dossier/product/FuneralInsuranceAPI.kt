/*
 * Retrofit endpoint that loads one funeral-insurance record of a client dossier, with its
 * relations, as a Single.
 */
package galredex.api.interfaces.dossier.product

import galredex.db.relationholders.FuneralInsuranceWithRelations
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface FuneralInsuranceAPI {

    /**
     * Only transport failures error the Single.
     */
    @GET("klantdossiers/{dossierId}/uitvaartverzekeringen/{funeralInsuranceId}")
    fun get(
        @Path("dossierId") dossierId: Int,
        @Path("funeralInsuranceId") funeralInsuranceId: Int
    ): Single<Response<FuneralInsuranceWithRelations>>

}
