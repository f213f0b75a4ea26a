/*
 * Pages through, fetches and patches the emails of one dossier, fixed at construction. Every call
 * sends that dossier id along with the request. Reads emit the response body, while patch
 * completes without a value. The service can be passed in, otherwise it is built from the context.
 */
package galredex.api.middleware.dossier

import android.content.Context

import galredex.api.ServiceGenerator
import galredex.api.interfaces.dossier.DossierEmailAPI
import galredex.api.middleware.ExistingEmailMiddleware
import galredex.lib.interfaces.PagedListable
import galredex.lib.interfaces.RxSingleDataSource
import galredex.models.email.DossierEmail

import io.reactivex.Completable
import io.reactivex.Single

class DossierEmailMiddleware(
    context: Context,
    private val dossierId: Int,
    private val service: DossierEmailAPI = ServiceGenerator.createGalreDexService(DossierEmailAPI::class.java, context)
)
    : PagedListable<DossierEmail>, RxSingleDataSource<DossierEmail>,
        ExistingEmailMiddleware<DossierEmail> {

    override fun list(pageNumber: Int, pageSize: Int): Single<List<DossierEmail>> {
        return service.list(dossierId, pageNumber, pageSize)
                .map { it.body() }
    }

    override fun get(id: Int): Single<DossierEmail> {
        return service.get(dossierId, id)
                .map { it.body() }
    }

    /**
     * The email's own id picks the target and the whole object is sent as the body; the response
     * value is dropped.
     */
    override fun patch(email: DossierEmail): Completable =
        service.patch(dossierId, email.id, email).ignoreElement()
}
