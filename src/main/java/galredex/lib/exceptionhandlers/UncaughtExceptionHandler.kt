package galredex.lib.exceptionhandlers

import android.content.Context
import android.os.Handler

import galredex.lib.security.passcode.PasscodeLock

class UncaughtExceptionHandler(
    private val context: Context,
    private val androidUncaughtExceptionHandler: Thread.UncaughtExceptionHandler
): Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        // Locking is posted to the main thread. The crash then goes to the platform handler
        // without waiting for it.
        Handler(context.mainLooper).post {
            PasscodeLock(context).lockIfNeeded()
        }
        androidUncaughtExceptionHandler.uncaughtException(t, e)
    }
}
