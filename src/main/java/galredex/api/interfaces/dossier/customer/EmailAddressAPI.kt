/*
 * Retrofit endpoint that lists the e-mail addresses of one customer in a dossier. The customerType
 * string is placed as a path segment between klanten and the customer id.
 */
package galredex.api.interfaces.dossier.customer

import galredex.models.email.EmailAddress

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface EmailAddressAPI {
    @GET("klantdossiers/{dossierId}/klanten/{customerType}/{customerId}/emailadressen")
    fun list(
            @Path("dossierId") dossierId: Int,
            @Path("customerType") customerType: String,
            @Path("customerId") customerId: Int
    ):
            Single<Response<List<EmailAddress>>>
}
