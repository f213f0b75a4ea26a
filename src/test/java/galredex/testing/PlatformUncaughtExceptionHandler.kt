package galredex.testing

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * What Android's runtime installs in every process before the app starts, and a plain JVM lacks: a default handler for
 * uncaught exceptions, which reports them. Crashlytics wraps the default handler that it finds when the first test's
 * application starts, and with none it fails with a NullPointerException in whatever test is running when an error
 * reaches it (UncaughtRxJavaErrorHandler hands such errors on, e.g. a leftover screen's of an earlier test). Surefire
 * calls this listener before any test runs.
 */
class PlatformUncaughtExceptionHandler : RunListener() {
    override fun testRunStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("FATAL EXCEPTION: ${thread.name}")
            error.printStackTrace()
        }
    }
}
