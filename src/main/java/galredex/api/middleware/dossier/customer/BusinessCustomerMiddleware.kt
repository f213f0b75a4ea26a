/*
 * Lists the business customers of the dossier given at construction, unwrapping each API response
 * to its body; callers reach it through the Listable interface.
 */
package galredex.api.middleware.dossier.customer

import android.content.Context

import galredex.api.ServiceGenerator
import galredex.api.interfaces.dossier.customer.BusinessCustomerAPI
import galredex.lib.interfaces.Listable
import galredex.models.customer.BusinessCustomer

import io.reactivex.Single

class BusinessCustomerMiddleware(
    context: Context,
    private val dossierId: Int
) : Listable<BusinessCustomer> {

    private val service =
        ServiceGenerator.createGalreDexService(BusinessCustomerAPI::class.java, context)

    override fun list(): Single<List<BusinessCustomer>> {
        // A response without a body makes map fail the Single, because RxJava 2 rejects null
        // values.
        return service.list(dossierId).map { it.body() }
    }
}
