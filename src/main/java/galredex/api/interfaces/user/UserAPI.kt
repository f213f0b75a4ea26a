/*
 * Retrofit endpoint that fetches the User served at the gebruiker path.
 */
package galredex.api.interfaces.user

import galredex.models.User
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET

interface UserAPI {

    @GET("gebruiker")
    fun getCurrentUser(): Single<Response<User>>

}
