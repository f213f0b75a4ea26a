/*
 * Holds a bearer token string with an absolute UTC expiry, read and written by Gson under its
 * serialized keys.
 */
package galredex.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * access token data object
 */
data class AccessToken(
    /**
     * access token string
     */
    @Expose
    @SerializedName("access_token")
    val accessToken: String,
    /**
     * expiration date
     */
    @Expose
    @SerializedName("expires_on")
    val expiresOn : DateTime
) {
    /**
     * Turns a lifetime into an expiry: 3600 seconds becomes 3,600,000 milliseconds added to the
     * current UTC time.
     */
    constructor(accessToken: String, expiresInSeconds: Long) : this(
        accessToken = accessToken,
        expiresOn = DateTime.now(DateTimeZone.UTC) + expiresInSeconds * 1000
    )
}
