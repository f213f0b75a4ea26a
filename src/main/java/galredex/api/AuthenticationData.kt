package galredex.api

/**
 * authentication data object that contains the user id and username in addition to the access token
 */
data class AuthenticationData(
    /**
     * Our API's access token.
     */
    val accessToken: AccessToken,
    /**
     * The user's id.
     */
    val userId: Int,
    /**
     * The user's username.
     */
    val username: String
)
