/*
 * Retrofit endpoint that loads one consumptive-credit record of a client dossier, with its
 * relations, as a Single.
 */
package galredex.api.interfaces.dossier.product

import galredex.db.relationholders.ConsumptiveCreditWithRelations
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ConsumptiveCreditAPI {

    /**
     * Non-2xx replies still arrive as a Response value.
     */
    @GET("klantdossiers/{dossierId}/consumptiefkredieten/{consumptiveCreditId}")
    fun get(
        @Path("dossierId") dossierId: Int,
        @Path("consumptiveCreditId") consumptiveCreditId: Int
    ): Single<Response<ConsumptiveCreditWithRelations>>

}
