/*
 * Retrofit endpoints for customer dossiers: fetch one by id, list the recently visited ones, or
 * search with a term sent as the zoekwaarde query. Each returns the full Response, so callers can
 * check the status before using the body.
 */
package galredex.api.interfaces.dossier

import galredex.models.dossier.CustomerDossier

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomerDossierAPI {
    @GET("klantdossiers/{dossierId}")
    fun getCustomerDossier(@Path("dossierId") dossierId: Int): Single<Response<CustomerDossier>>

    @GET("klantdossiers/laatstbezocht")
    fun lastVisited(): Single<Response<List<CustomerDossier>>>

    @GET("klantdossiers")
    fun list(@Query("zoekwaarde") searchTerm: String):
            Single<Response<List<CustomerDossier>>>
}
