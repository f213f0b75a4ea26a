/*
 * Retrofit endpoint that lists the phone numbers of one customer in a dossier. The customerType
 * string is placed as a path segment between klanten and the customer id.
 */
package galredex.api.interfaces.dossier.customer

import galredex.models.PhoneNumber

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface PhoneNumberAPI {
    @GET("klantdossiers/{dossierId}/klanten/{customerType}/{customerId}/telefoonnummers")
    fun list(
            @Path("dossierId") dossierId: Int,
            @Path("customerType") customerType: String,
            @Path("customerId") customerId: Int
    ):
            Single<Response<List<PhoneNumber>>>
}
