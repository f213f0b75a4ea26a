package galredex.lib.extensions

import android.content.Context

import galredex.galredex.R
import galredex.lib.analytics.ExceptionWithMetadata

import retrofit2.HttpException

import java.io.IOException

/**
 * Null values are kept as the text "null", as the metadata is only logged as text.
 */
fun Throwable.withMetadata(metadata: Map<String, String?> = emptyMap()) =
    ExceptionWithMetadata(this, metadata.mapValues { "${it.value}" })

/**
 * A message for connection, permission and server errors; null for any other error, so the
 * caller picks its own fallback.
 */
fun Throwable.getUserAppropriateErrorMessage(context: Context): String? = when {
    this is IOException -> context.getString(R.string.no_connection_error)
    this is HttpException && code() == 403 -> context.getString(R.string.no_access_error)
    this is HttpException && code() >= 500 -> context.getString(R.string.server_error)
    else -> null
}
