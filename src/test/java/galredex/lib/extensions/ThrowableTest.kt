/*
 * Checks which message each error yields. An unknown host or a timeout both give the no-connection
 * text, HTTP 403 gives the no-access text and 503 the server-error text, while 404 and an
 * unrelated exception give null.
 */
package galredex.lib.extensions

import galredex.galredex.R
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException

// The app's own Application class is not in the build yet; this needs none of it.
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class ThrowableTest {

    /**
     * The test application supplies the string resources the results are compared against.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Retrofit's HttpException around an error response with an empty body, so only the status
     * code differs between cases.
     */
    private fun httpError(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody()))

    @Test
    fun userAppropriateErrorMessagePerKindOfError() {
        val noConnection = context.getString(R.string.no_connection_error)
        assertEquals(noConnection, UnknownHostException("example.test").getUserAppropriateErrorMessage(context))
        assertEquals(noConnection, SocketTimeoutException().getUserAppropriateErrorMessage(context))
        assertEquals(context.getString(R.string.no_access_error), httpError(403).getUserAppropriateErrorMessage(context))
        assertEquals(context.getString(R.string.server_error), httpError(503).getUserAppropriateErrorMessage(context))
        // Left to the caller's fallback.
        assertNull(httpError(404).getUserAppropriateErrorMessage(context))
        assertNull(IllegalStateException().getUserAppropriateErrorMessage(context))
    }
}
