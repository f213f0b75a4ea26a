/*
 * Lists the private customers of one dossier; the dossier id fixed at construction is sent with
 * each list call, and each response is reduced to its body.
 */
package galredex.api.middleware.dossier.customer

import android.content.Context

import galredex.api.ServiceGenerator
import galredex.api.interfaces.dossier.customer.PrivateCustomerAPI
import galredex.lib.interfaces.Listable
import galredex.models.customer.PrivateCustomer

import io.reactivex.Single

class PrivateCustomerMiddleware(
    context: Context,
    private val dossierId: Int
) : Listable<PrivateCustomer> {
    /**
     * One API proxy per instance, created when the object is built.
     */
    private val service =
        ServiceGenerator.createGalreDexService(PrivateCustomerAPI::class.java, context)

    override fun list(): Single<List<PrivateCustomer>> {
        return service.list(dossierId).map { it.body() }
    }
}
