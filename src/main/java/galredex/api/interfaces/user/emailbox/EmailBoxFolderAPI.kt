/*
 * Retrofit endpoint listing the folders (mappen) of one email box, chosen by its id in the path.
 */
package galredex.api.interfaces.user.emailbox

import galredex.models.email.EmailBoxFolder
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface EmailBoxFolderAPI {

    @GET("gebruiker/emailboxen/{emailBoxId}/mappen")
    fun list(@Path("emailBoxId") emailBoxId: Int): Single<Response<List<EmailBoxFolder>>>

}
