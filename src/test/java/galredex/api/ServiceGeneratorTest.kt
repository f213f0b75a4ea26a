/*
 * A new test object, and so a new server and empty hit counts, is made for each test method. Each
 * test sends requests through a service built by ServiceGenerator for that server's port, then
 * checks the status the caller gets and how often the server was hit per path.
 */
package galredex.api

import com.sun.net.httpserver.HttpServer
import galredex.testing.FakeAndroidKeyStore
import io.reactivex.Single
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's Retrofit services against a loopback server: which statuses reach the caller, which
 * become an HttpException, and how often a request is sent.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceGeneratorTest {

    interface Probe {
        @GET("{path}")
        fun get(@Path("path") path: String): Single<Response<ResponseBody>>
    }

    private val hits = ConcurrentHashMap<String, AtomicInteger>()
    /**
     * Port 0 lets the system pick a free port, and the server starts as soon as the test object is
     * built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path.removePrefix("/api/data/")
            // Hits are keyed by the path without its /api/data/ prefix, the names the tests look
            // up.
            val hit = hits.getOrPut(path) { AtomicInteger() }.incrementAndGet()
            // busy-once answers 429 only on its first hit, so one retry then gets 200; moved adds
            // a Location header to its 303.
            val status = when (path) {
                "session" -> 401
                "busy" -> 429
                "busy-once" -> if (hit == 1) 429 else 200
                "moved" -> 303.also { exchange.responseHeaders.add("Location", "/api/data/elsewhere") }
                else -> 200
            }
            // The body length is sent with the headers, as sendResponseHeaders needs it before the
            // body is written.
            val body = "status $status".toByteArray()
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    private lateinit var probe: Probe

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        val context = RuntimeEnvironment.getApplication()
        ServiceGenerator.setEnvironmentUrl(context, "http://127.0.0.1:${server.address.port}")
        probe = ServiceGenerator.createGalreDexService(Probe::class.java, context)
    }

    @After
    fun tearDown() = server.stop(0)

    /**
     * Folds both outcomes into one number: a response gives its code, an HttpException its code
     * negated, so a final 429 reads as -429.
     */
    private fun statusOf(path: String) = try {
        probe.get(path).blockingGet().code()
    } catch (e: HttpException) {
        -e.code()
    }

    @Test
    fun unauthorizedFailsWithItsStatus() {
        val error = assertThrows(HttpException::class.java) { probe.get("session").blockingGet() }
        assertEquals(401, error.code())
        // One hit only: a 401 is not sent again.
        assertEquals(1, hits.getValue("session").get())
    }

    @Test
    fun tooManyRequestsIsSentAgainUpToFourTimesInAll() {
        assertEquals(200, statusOf("busy-once"))
        // The first request got 429 and the second 200, so two hits.
        assertEquals(2, hits.getValue("busy-once").get())
        // busy answers 429 every time: four requests go out, then the 429 reaches the caller as an
        // HttpException.
        assertEquals(-429, statusOf("busy"))
        assertEquals(4, hits.getValue("busy").get())
    }

    @Test
    fun seeOtherReachesTheCallerUnfollowed() {
        val response = probe.get("moved").blockingGet()
        assertEquals(303, response.code())
        assertEquals("/api/data/elsewhere", response.headers()["Location"])
        // No hit on elsewhere: the redirect was not followed.
        assertEquals(null, hits["elsewhere"])
    }
}
