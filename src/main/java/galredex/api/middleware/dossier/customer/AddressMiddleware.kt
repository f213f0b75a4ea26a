/*
 * Fetches one customer's addresses by passing its dossier id, API parameter and id to the address
 * API and unwrapping the response body.
 */
package galredex.api.middleware.dossier.customer

import android.content.Context

import galredex.api.ServiceGenerator
import galredex.api.interfaces.dossier.customer.AddressAPI
import galredex.models.Address
import galredex.models.customer.Customer

import io.reactivex.Single

class AddressMiddleware(context: Context, private val customer: Customer) {
    private val service: AddressAPI = ServiceGenerator.createGalreDexService(AddressAPI::class.java, context)

    fun list(): Single<List<Address>> {
        // The customer's fields are read at each call rather than at construction.
        return service.list(
            customer.dossierId,
            customer.apiParameter,
            customer.id
        ).map { response -> response.body() }
    }
}
