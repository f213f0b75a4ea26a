/*
 * Retrofit endpoint that posts an EmailDraft to the emails collection of one email box; the reply
 * body is returned unparsed.
 */
package galredex.api.interfaces.user.emailbox

import galredex.models.email.EmailDraft
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface EmailAPI {

    @POST("gebruiker/emailboxen/{emailBoxId}/emails")
    fun post(
        @Path("emailBoxId") emailBoxId: Int,
        @Body draft: EmailDraft
    ): Single<Response<ResponseBody>>


}
