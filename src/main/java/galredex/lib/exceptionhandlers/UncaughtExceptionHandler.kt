/*
 * Wraps the platform's crash handler so the app locks via PasscodeLock when needed before the
 * crash is handed on.
 */
package galredex.lib.exceptionhandlers

import android.content.Context

import galredex.lib.security.passcode.PasscodeLock

class UncaughtExceptionHandler(
    private val context: Context,
    private val androidUncaughtExceptionHandler: Thread.UncaughtExceptionHandler
): Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        // Locking runs first. The crash then goes to the platform handler.
        try {
            PasscodeLock(context).lockIfNeeded()
        } finally {
            androidUncaughtExceptionHandler.uncaughtException(t, e)
        }
    }
}
