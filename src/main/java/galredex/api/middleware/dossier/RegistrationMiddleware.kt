/*
 * Lists one dossier's registrations page by page through the remote service, emitting only each
 * response's body.
 */
package galredex.api.middleware.dossier

import android.content.Context

import galredex.api.ServiceGenerator
import galredex.api.interfaces.dossier.RegistrationAPI
import galredex.lib.interfaces.PagedListable
import galredex.models.registration.Registration

import io.reactivex.Single

class RegistrationMiddleware(context: Context, private val dossierId: Int) : PagedListable<Registration> {

    private val service = ServiceGenerator.createGalreDexService(RegistrationAPI::class.java, context)

    override fun list(pageNumber: Int, pageSize: Int): Single<List<Registration>> {
        // The dossier id comes from the constructor, and the caller picks the page number and page
        // size.
        return service.list(dossierId, pageNumber, pageSize)
                .map { it.body() }
    }
}
