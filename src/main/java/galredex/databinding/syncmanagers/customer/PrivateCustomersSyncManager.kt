/*
 * Binds the generic customer sync to private customers: the private customer DAO is the
 * persistence provider, and a PrivateCustomerMiddleware for the same dossier supplies the listing.
 */
package galredex.databinding.syncmanagers.customer

import android.content.Context

import galredex.GalreDexOnRoute
import galredex.api.middleware.dossier.customer.PrivateCustomerMiddleware
import galredex.models.customer.PrivateCustomer

import kotlinx.coroutines.CoroutineScope

class PrivateCustomersSyncManager(context: Context, dossierId: Int, scope: CoroutineScope) :
    CustomersSyncManager<PrivateCustomer>(
        context,
        dossierId,
        scope,
        GalreDexOnRoute.db.privateCustomerDao(),
        PrivateCustomerMiddleware(context, dossierId)
    )
