/*
 * Fetches the current user as a Single by unwrapping the response body. The secondary constructor
 * lets callers choose which access token the requests use.
 */
package galredex.api.middleware.user

import android.content.Context

import galredex.api.AccessToken
import galredex.api.ServiceGenerator
import galredex.api.interfaces.user.UserAPI
import galredex.models.User

import io.reactivex.Single

class UserMiddleware(
    private val context: Context,
    private var service: UserAPI = ServiceGenerator.createGalreDexService(UserAPI::class.java, context)
) {
    /**
     * Builds the service with createTemporaryGalreDexService, so calls are made with the access
     * token passed in here.
     */
    constructor(
        context: Context,
        accessToken: AccessToken
    ) : this(context, ServiceGenerator.createTemporaryGalreDexService(UserAPI::class.java, context, accessToken))

    fun getCurrentUser(): Single<User> {
        return service.getCurrentUser().map { it.body() }
    }
}
