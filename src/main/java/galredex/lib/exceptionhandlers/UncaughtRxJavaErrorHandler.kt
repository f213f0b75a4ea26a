/*
 * Acts as a global RxJava error consumer that sorts errors into logged, ignored or forwarded to
 * the thread's uncaught-exception handler.
 */
package galredex.lib.exceptionhandlers

import galredex.lib.analytics.AnalyticsManager

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer

import java.io.IOException
import java.net.SocketException

import retrofit2.HttpException

object UncaughtRxJavaErrorHandler : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        // An UndeliverableException is handled by its cause. If it has no cause, requireNotNull
        // throws IllegalArgumentException.
        when(t) {
            is UndeliverableException -> accept(requireNotNull(t.cause))
            is HttpException -> AnalyticsManager.shared.logExceptionIfUnexpected(t)
            is IOException, is SocketException -> return //reachability issues
            is InterruptedException -> return
            else -> {
                val currentThread = Thread.currentThread()
                // Unexpected errors go to the thread's handler as a crash would.
                currentThread.uncaughtExceptionHandler?.uncaughtException(currentThread, t)
            }
        }
    }
}
