/*
 * Reads customer dossiers from the remote service, wrapping each call's response so subscribers
 * get just the body. Without a query it returns the last-visited dossiers, with a query it
 * searches, and get fetches one dossier by id.
 */
package galredex.api.middleware.dossier

import android.content.Context

import galredex.api.ServiceGenerator
import galredex.api.interfaces.dossier.CustomerDossierAPI
import galredex.lib.interfaces.RxSingleDataSource
import galredex.lib.interfaces.Searchable
import galredex.models.dossier.CustomerDossier

import io.reactivex.Single

class CustomerDossierMiddleware(context: Context) : Searchable<CustomerDossier>,
        RxSingleDataSource<CustomerDossier> {

    private val service = ServiceGenerator.createGalreDexService(CustomerDossierAPI::class.java, context)

    /**
     * Unwraps the response body of the last-visited call, giving the same shape of result as the
     * other list methods.
     */
    private fun lastVisited(): Single<List<CustomerDossier>> =
        service.lastVisited()
                .map { it.body() }

    /**
     * The plain listing is the last-visited set, not every dossier.
     */
    override fun list(): Single<List<CustomerDossier>> = lastVisited()

    // The query is wrapped in wildcards so it matches anywhere in the searched field
    override fun list(query: String): Single<List<CustomerDossier>> =
        service.list("*$query*")
                .map { it.body() }

    /**
     * Fetches one dossier by its id and emits the response body.
     */
    override fun get(id: Int): Single<CustomerDossier> =
            service.getCustomerDossier(id)
                    .map { it.body() }
}
