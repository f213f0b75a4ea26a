/*
 * Retrofit endpoint that lists the customers of a dossier found under the fixed path segment
 * particulier.
 */
package galredex.api.interfaces.dossier.customer

import galredex.models.customer.PrivateCustomer

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface PrivateCustomerAPI {
    @GET("klantdossiers/{dossierId}/klanten/particulier")
    fun list(@Path("dossierId") dossierId: Int):
            Single<Response<List<PrivateCustomer>>>
}
