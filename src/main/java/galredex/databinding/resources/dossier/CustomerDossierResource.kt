/*
 * Keeps a customer dossier fetched from the network in the local database, merged with the copy
 * already stored there. Creating the resource starts the inherited network fetch. When persist is
 * called, it looks up the stored dossier for resourceId through an RxJava Maybe on the io
 * scheduler, tied to the scope through AutoDispose. It then inserts the new dossier in a coroutine
 * on that same scope.
 */
package galredex.databinding.resources.dossier

import android.content.Context

import com.uber.autodispose.autoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

import galredex.GalreDexOnRoute
import galredex.api.middleware.dossier.CustomerDossierMiddleware
import galredex.databinding.resources.IdentifiableNetworkBoundResource
import galredex.db.dao.dossier.CustomerDossierDao
import galredex.lib.analytics.AnalyticsManager
import galredex.models.dossier.CustomerDossier

import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CustomerDossierResource(
    scope: CoroutineScope,
    context: Context,
    id: Int,
    override val localDataSource: CustomerDossierDao = GalreDexOnRoute.db.customerDossierDao(),
    override val remoteDataSource: CustomerDossierMiddleware = CustomerDossierMiddleware(context)
) : IdentifiableNetworkBoundResource<CustomerDossier, CustomerDossier>(scope, id) {

    init {
        fetchFromNetwork()
    }

    override fun persist(newData: CustomerDossier) {
        // A stored dossier leads to onSuccess and no stored row leads to onComplete, and both of
        // these insert newData, so an existing row is not required.
        localDataSource.getMaybe(resourceId)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .autoDispose(scope.asScopeProvider())
            .subscribe(object :MaybeObserver<CustomerDossier> {
                override fun onSuccess(t: CustomerDossier) {
                    // Keep the last visit time of the stored dossier
                    newData.lastVisited = t.lastVisited

                    scope.launch {
                        localDataSource.insert(newData)
                    }
                }

                // No dossier is stored yet, so the new one is inserted with its lastVisited
                // exactly as received.
                override fun onComplete() {
                    scope.launch {
                        localDataSource.insert(newData)
                    }
                }

                override fun onSubscribe(d: Disposable) { }

                // If the lookup fails, the error is only logged and newData is never inserted.
                override fun onError(e: Throwable) {
                    AnalyticsManager.shared.logExceptionIfUnexpected(e)
                }
            })
    }
}
