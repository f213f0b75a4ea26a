/*
 * Supplies the e-mail address request for one customer; the base class keeps the customer and
 * unwraps the body, so only the API call lives here.
 */
package galredex.api.middleware.dossier.customer

import android.content.Context

import galredex.api.ServiceGenerator
import galredex.api.interfaces.dossier.customer.EmailAddressAPI
import galredex.models.customer.Customer
import galredex.models.email.EmailAddress

import io.reactivex.Single

import retrofit2.Response

class EmailAddressMiddleware(
    context: Context,
    customer: Customer
) : CustomerDataMiddleware<EmailAddress>(customer) {
    private val service: EmailAddressAPI =
        ServiceGenerator.createGalreDexService(EmailAddressAPI::class.java, context)

    /**
     * Receives the customer that the base class's list passes in, which is the one given at
     * construction.
     */
    override fun listRequest(customer: Customer): Single<Response<List<EmailAddress>>> {
        return service.list(customer.dossierId, customer.apiParameter, customer.id)
    }
}
