/*
 * Retrofit endpoint that lists the customers of a dossier found under the fixed path segment
 * zakelijk.
 */
package galredex.api.interfaces.dossier.customer

import galredex.models.customer.BusinessCustomer

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface BusinessCustomerAPI {
    @GET("klantdossiers/{dossierId}/klanten/zakelijk")
    fun list(@Path("dossierId") dossierId: Int):
            Single<Response<List<BusinessCustomer>>>
}
