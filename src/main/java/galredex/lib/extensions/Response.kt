/*
 * Collects a Retrofit response's error body, status code and request URL into one map for logging.
 */
package galredex.lib.extensions

import retrofit2.Response

fun Response<*>.getLoggableMetadata(): Map<String, String?> {
    return mapOf(
        "responseBody" to errorBody()?.string(),
        "statusCode" to "${code()}",
        "url" to getLogSafeUrl()
    )
}

fun Response<*>.getLogSafeUrl(): String {
    return raw().request.url.toUrl().toString()
}
