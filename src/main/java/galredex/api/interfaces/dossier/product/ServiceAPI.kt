/*
 * Retrofit endpoint that loads one service record of a client dossier, with its relations, as a
 * Single.
 */
package galredex.api.interfaces.dossier.product

import galredex.db.relationholders.ServiceWithRelations
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ServiceAPI {

    /**
     * Both ids fill the path.
     */
    @GET("klantdossiers/{dossierId}/diensten/{serviceId}")
    fun get(
        @Path("dossierId") dossierId: Int,
        @Path("serviceId") serviceId: Int
    ): Single<Response<ServiceWithRelations>>

}
