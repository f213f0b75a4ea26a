/*
 * Lists the email boxes the service returns as a Single, unwrapping the response body. It takes no
 * id or filter.
 */
package galredex.api.middleware.user.emailbox

import android.content.Context

import galredex.api.ServiceGenerator
import galredex.api.interfaces.user.emailbox.EmailBoxAPI
import galredex.lib.interfaces.Listable
import galredex.models.email.EmailBox

import io.reactivex.Single

class EmailBoxMiddleware(
    context: Context
) : Listable<EmailBox> {
    private val service = ServiceGenerator.createGalreDexService(EmailBoxAPI::class.java, context)

    override fun list(): Single<List<EmailBox>> {
        return service.list().map {
            it.body()
        }
    }
}
