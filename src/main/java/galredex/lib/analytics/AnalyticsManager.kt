/*
 * Wraps Firebase Analytics and Crashlytics. monitor turns collection on or off in both.
 * logExceptionIfUnexpected filters exceptions and records the rest to Crashlytics, each in a
 * coroutine on the injected scope, which is IO by default, so callers do not block. HTTP errors
 * are dropped when ServiceGenerator permits their status code, and the three authentication errors
 * are dropped too. Everything else is recorded with its metadata set as custom keys. initialize
 * must set up the Firebase app before shared is first read, because the default constructor
 * arguments fetch Firebase instances.
 */
package galredex.lib.analytics

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import galredex.api.ServiceGenerator
import galredex.api.exceptions.AccessDeniedException
import galredex.api.exceptions.InvalidMFAToken
import galredex.api.exceptions.InvalidUserCredentials
import galredex.lib.extensions.getLoggableMetadata
import galredex.lib.extensions.setCustomKeys
import galredex.lib.extensions.withMetadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

class AnalyticsManager(
    private val analytics: FirebaseAnalytics = Firebase.analytics,
    private val crashlytics: FirebaseCrashlytics = Firebase.crashlytics,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) {

    fun monitor(enabled: Boolean = true) {
        analytics.setAnalyticsCollectionEnabled(enabled)
        crashlytics.setCrashlyticsCollectionEnabled(enabled)
    }

    fun logExceptionIfUnexpected(exception: Throwable) {
        logExceptionIfUnexpected(exception.withMetadata())
    }

    fun logExceptionIfUnexpected(exception: ExceptionWithMetadata) {
        scope.launch {
            // Prints class and message to standard output for every exception, including the ones
            // filtered out below.
            println("${exception.throwable.javaClass}: ${exception.throwable.message}")

            when (val innerException = exception.throwable) {
                is HttpException -> {
                    logHTTPExceptionIfUnexpected(innerException)
                }
                // Ignore authentication exceptions, as they're fully expected to occur.
                is AccessDeniedException,
                is InvalidMFAToken,
                is InvalidUserCredentials -> {}
                else -> {
                    // Log all other exceptions.
                    logException(exception)
                }
            }
        }
    }

    internal fun logHTTPExceptionIfUnexpected(httpException: HttpException) {
        // Permitted status codes end here. Any other code is recorded with metadata from the
        // response, or with an empty map when response() is null.
        if (ServiceGenerator.checkIfPermittedUnsuccessfulStatusCode(httpException.code())) return

        logException(httpException.withMetadata(
            httpException.response()?.getLoggableMetadata() ?: emptyMap()
        ))
    }

    internal fun logException(exception: ExceptionWithMetadata) {
        // Keys are set before recording so this report carries them.
        crashlytics.setCustomKeys(exception.metadata)
        crashlytics.recordException(exception.throwable)
    }

    companion object {
        fun initialize(context: Context) {
             FirebaseApp.initializeApp(context)
        }

        /**
         * Built on first access with the default Firebase instances and scope.
         */
        val shared: AnalyticsManager by lazy { AnalyticsManager() }
    }
}
