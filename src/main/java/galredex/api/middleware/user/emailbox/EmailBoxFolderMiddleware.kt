/*
 * Lists the folders of the one email box chosen by the emailBoxId given at construction, and
 * returns the response body as a Single.
 */
package galredex.api.middleware.user.emailbox

import android.content.Context

import galredex.api.ServiceGenerator
import galredex.api.interfaces.user.emailbox.EmailBoxFolderAPI
import galredex.lib.interfaces.Listable
import galredex.models.email.EmailBoxFolder

import io.reactivex.Single

class EmailBoxFolderMiddleware(
    context: Context,
    private val emailBoxId: Int
) : Listable<EmailBoxFolder> {
    /**
     * Created once per instance. Unlike the other middleware here, it is not taken as a
     * constructor parameter, so it cannot be replaced.
     */
    private val service =
        ServiceGenerator.createGalreDexService(EmailBoxFolderAPI::class.java, context)

    override fun list(): Single<List<EmailBoxFolder>> {
        return service.list(emailBoxId).map {
            it.body()
        }
    }
}
