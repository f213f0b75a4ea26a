package galredex.api.middleware.dossier.customer

import galredex.lib.interfaces.Listable
import galredex.models.customer.Customer
import galredex.models.customer.CustomerData

import io.reactivex.Single

import retrofit2.Response

/**
 * Middleware for data belonging to a [Customer].
 *
 * Subclasses only supply the [listRequest]; [list] unwraps the body of its
 * response.
 */
abstract class CustomerDataMiddleware<T : CustomerData>(
    private val customer: Customer
) : Listable<T> {
    override fun list(): Single<List<T>> {
        return listRequest(customer).map { it.body() }
    }

    /**
     * Called by list with the constructor's customer, so implementations read the customer from
     * this argument and need not keep their own copy.
     */
    abstract fun listRequest(customer: Customer): Single<Response<List<T>>>
}
