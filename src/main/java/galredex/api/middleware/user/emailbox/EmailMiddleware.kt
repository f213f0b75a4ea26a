/*
 * Posts an email draft to one email box through the service and reports only completion or error.
 */
package galredex.api.middleware.user.emailbox

import android.content.Context

import galredex.api.ServiceGenerator
import galredex.api.interfaces.user.emailbox.EmailAPI
import galredex.models.email.EmailDraft

import io.reactivex.Completable

class EmailMiddleware(
    context: Context,
    var emailBoxId: Int,
    private val service: EmailAPI = ServiceGenerator.createGalreDexService(EmailAPI::class.java, context)
) {

    fun post(draft: EmailDraft): Completable {
        return service.post(emailBoxId, draft)
            .ignoreElement()
    }
}
