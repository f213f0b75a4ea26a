/*
 * Retrofit endpoint that lists the addresses of one customer in a dossier. The customerType string
 * is placed as a path segment between klanten and the customer id, and Retrofit URL-encodes it.
 */
package galredex.api.interfaces.dossier.customer

import galredex.models.Address

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface AddressAPI {
    @GET("klantdossiers/{dossierId}/klanten/{customerType}/{customerId}/adressen")
    fun list(
            @Path("dossierId") dossierId: Int,
            @Path("customerType") customerType: String,
            @Path("customerId") customerId: Int
    ):
            Single<Response<List<Address>>>
}
