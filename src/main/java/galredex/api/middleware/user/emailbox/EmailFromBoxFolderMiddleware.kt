/*
 * Reads and updates emails in one folder of one email box. Every call passes the emailBoxId and
 * emailBoxFolderId fixed at construction. Reads unwrap the response body, while patch drops it and
 * reports only completion or error.
 */
package galredex.api.middleware.user.emailbox

import android.content.Context

import galredex.api.ServiceGenerator
import galredex.api.interfaces.user.emailbox.EmailFromBoxFolderAPI
import galredex.api.middleware.ExistingEmailMiddleware
import galredex.lib.interfaces.PagedListable
import galredex.lib.interfaces.RxSingleDataSource
import galredex.models.email.Email

import io.reactivex.Completable
import io.reactivex.Single

class EmailFromBoxFolderMiddleware(
    context: Context,
    private val emailBoxId: Int,
    private val emailBoxFolderId: Int,
    private val service: EmailFromBoxFolderAPI = ServiceGenerator.createGalreDexService(
        EmailFromBoxFolderAPI::class.java,
        context
    )
) : PagedListable<Email>, RxSingleDataSource<Email>, ExistingEmailMiddleware<Email> {
    /**
     * Paging is left to the server: pageNumber and pageSize are forwarded unchanged, with no
     * bounds checks here.
     */
    override fun list(pageNumber: Int, pageSize: Int): Single<List<Email>> {
        return service.list(emailBoxId, emailBoxFolderId, pageNumber, pageSize).map { it.body() }
    }

    override fun get(id: Int): Single<Email> {
        return service.get(emailBoxId, emailBoxFolderId, id).map { it.body() }
    }

    /**
     * The target id is taken from the email itself, so the object passed must carry the id of an
     * existing email in this folder.
     */
    override fun patch(email: Email): Completable {
        return service.patch(emailBoxId, emailBoxFolderId, email.id, email)
            .ignoreElement()
    }


}
