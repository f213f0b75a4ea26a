/*
 * Lists a customer's phone numbers through the shared customer-data base: the base class's list
 * calls listRequest with the stored customer, then takes the response body.
 */
package galredex.api.middleware.dossier.customer

import android.content.Context

import galredex.api.ServiceGenerator
import galredex.api.interfaces.dossier.customer.PhoneNumberAPI
import galredex.models.PhoneNumber
import galredex.models.customer.Customer

import io.reactivex.Single

import retrofit2.Response

class PhoneNumberMiddleware(
    context: Context,
    customer: Customer
) : CustomerDataMiddleware<PhoneNumber>(customer) {
    private val service: PhoneNumberAPI =
        ServiceGenerator.createGalreDexService(PhoneNumberAPI::class.java, context)

    override fun listRequest(customer: Customer): Single<Response<List<PhoneNumber>>> {
        // Arguments go as dossier id, API parameter, customer id.
        return service.list(customer.dossierId, customer.apiParameter, customer.id)
    }
}
