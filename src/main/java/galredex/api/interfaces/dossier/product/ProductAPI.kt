/*
 * Retrofit endpoints for a dossier's products: a list filtered by archive state, and one product
 * fetched under a caller-chosen type segment.
 */
package galredex.api.interfaces.dossier.product

import galredex.models.ProductWithType
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductAPI {

    /**
     * archived is sent as an Int query value.
     */
    @GET("klantdossiers/{dossierId}/producten")
    fun list(@Path("dossierId") dossierId: Int, @Query("gearchiveerd") archived: Int)
            : Single<Response<List<ProductWithType>>>

    /**
     * productType becomes a URL-encoded path segment, so it cannot add extra path levels.
     */
    @GET("klantdossiers/{dossierId}/{productType}/{productId}")
    fun get(@Path("dossierId") dossierId: Int,
            @Path("productType") productType: String,
            @Path("productId") productId: Int
    ): Single<Response<ProductWithType>>

}
