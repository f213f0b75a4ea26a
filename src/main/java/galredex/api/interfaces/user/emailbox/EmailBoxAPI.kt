/*
 * Retrofit endpoint listing all email boxes under the gebruiker path as one unpaged list.
 */
package galredex.api.interfaces.user.emailbox

import galredex.models.email.EmailBox
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET

interface EmailBoxAPI {

    @GET("gebruiker/emailboxen")
    fun list(): Single<Response<List<EmailBox>>>

}
