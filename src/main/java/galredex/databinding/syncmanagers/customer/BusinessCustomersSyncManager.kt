/*
 * Binds the generic customer sync to business customers: the business customer DAO is the
 * persistence provider, and a BusinessCustomerMiddleware for the same dossier supplies the
 * listing.
 */
package galredex.databinding.syncmanagers.customer

import android.content.Context

import galredex.GalreDexOnRoute
import galredex.api.middleware.dossier.customer.BusinessCustomerMiddleware
import galredex.models.customer.BusinessCustomer

import kotlinx.coroutines.CoroutineScope

class BusinessCustomersSyncManager(context: Context, dossierId: Int, scope: CoroutineScope) :
    CustomersSyncManager<BusinessCustomer>(
        context,
        dossierId,
        scope,
        GalreDexOnRoute.db.businessCustomerDao(),
        BusinessCustomerMiddleware(context, dossierId)
    )
