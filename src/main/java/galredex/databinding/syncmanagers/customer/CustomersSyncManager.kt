/*
 * Syncs a dossier's customers and their contact details into the local database. The
 * single-response handler receives fetchDataFromNetwork as its callback. That method starts one
 * phone, one email and one address request per customer. Each request runs on the IO scheduler and
 * reports into the shared mutableNetworkState. It is disposed when the coroutine scope ends, and
 * its result is written from a GlobalScope coroutine.
 */
package galredex.databinding.syncmanagers.customer

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.uber.autodispose.autoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

import galredex.GalreDexOnRoute
import galredex.api.NetworkState
import galredex.api.middleware.dossier.customer.AddressMiddleware
import galredex.api.middleware.dossier.customer.EmailAddressMiddleware
import galredex.api.middleware.dossier.customer.PhoneNumberMiddleware
import galredex.databinding.responsehandlers.ListResponseHandler
import galredex.databinding.responsehandlers.PersistableListResponseHandler
import galredex.databinding.responsehandlers.SingleResponseHandler
import galredex.databinding.syncmanagers.DossierDataSyncManager
import galredex.db.associations.CustomerAddressAssociation
import galredex.db.persistence.CustomerDataPersistenceProvider
import galredex.db.persistence.DossierDataPersistenceProvider
import galredex.lib.interfaces.Listable
import galredex.models.Address
import galredex.models.customer.Customer
import galredex.models.customer.CustomerData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class CustomersSyncManager<T : Customer>(
    val context: Context,
    dossierId: Int,
    scope: CoroutineScope,
    persistenceProvider: DossierDataPersistenceProvider<T>,
    listable: Listable<T>

) : DossierDataSyncManager<T>(dossierId, scope, persistenceProvider, listable) {

    /**
     * Built through the same factory, so it is wired to the inherited network state and
     * persistence provider; dispose() is called on it right after creation.
     */
    override var singleResponseHandler: ListResponseHandler<T> = createSingleResponseHandler().apply { dispose() }

    override fun createSingleResponseHandler(): ListResponseHandler<T> {
        // The method reference lets the handler trigger the per-customer detail fetches with the
        // customers it receives.
        return PersistableListResponseHandler<T>(
            mutableNetworkState, persistenceProvider, ::fetchDataFromNetwork
        )
    }

    /**
     * The three requests per customer run independently with no ordering between them; two
     * customers start six requests, and an empty list starts none.
     */
    internal fun fetchDataFromNetwork(customers: List<Customer>) {
        customers.forEach { customer ->
            fetchCustomerPhoneNumbers(customer)
            fetchCustomerEmailAddresses(customer)
            fetchCustomerAddresses(customer)
        }
    }

    /**
     * subscribeOn puts the request on the IO scheduler while observeOn delivers the result on the
     * main thread; autoDispose drops the subscription once scope is cancelled.
     */
    private fun fetchCustomerPhoneNumbers(customer: Customer) {
        PhoneNumberMiddleware(context, customer).list()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .autoDispose(scope.asScopeProvider())
            .subscribe(
                CustomerDataResponseHandler(customer, GalreDexOnRoute.db.phoneNumberDao())
            )
    }

    private fun fetchCustomerEmailAddresses(customer: Customer) {
        EmailAddressMiddleware(context, customer).list()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .autoDispose(scope.asScopeProvider())
            .subscribe(
                CustomerDataResponseHandler(customer, GalreDexOnRoute.db.emailAddressDao())
            )
    }

    /**
     * Unlike phone numbers and emails, addresses go through a separate address table plus a
     * customer-address link table, so they need their own handler.
     */
    private fun fetchCustomerAddresses(customer: Customer) {
        AddressMiddleware(context, customer).list()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .autoDispose(scope.asScopeProvider())
            .subscribe(object : SingleResponseHandler<List<Address>>() {
                override val networkState: MutableLiveData<NetworkState> = mutableNetworkState

                override fun onSuccess(t: List<Address>) {
                    super.onSuccess(t)
                    // Addresses are inserted before the association rows that refer to them by id.
                    GlobalScope.launch {
                        val addressDao = GalreDexOnRoute.db.addressDao()
                        addressDao.insertAll(t)
                        val customerAddressAssociationDao =
                            GalreDexOnRoute.db.customerAddressAssociationDao()
                        customerAddressAssociationDao.insertAllAndDeleteMissing(
                            t.map {
                                CustomerAddressAssociation(
                                    customerId = customer.id,
                                    addressId = it.id
                                )
                            }
                        )
                    }
                }
            })
    }

    /**
     * Shared by the phone number and email fetches; its T is the detail type and shadows the
     * manager's customer type.
     */
    private inner class CustomerDataResponseHandler<T : CustomerData>(
        private val customer: Customer,
        private val customerDataPersistenceProvider: CustomerDataPersistenceProvider<T>
    ) : SingleResponseHandler<List<T>>() {
        override val networkState: MutableLiveData<NetworkState> = mutableNetworkState

        override fun onSuccess(t: List<T>) {
            // The write runs in GlobalScope, so it is not tied to the manager's scope, and it
            // leaves the main thread that observeOn delivered the result on.
            GlobalScope.launch {
                customerDataPersistenceProvider.deleteAllAndInsert(customer.id, t)
            }
        }
    }
}
