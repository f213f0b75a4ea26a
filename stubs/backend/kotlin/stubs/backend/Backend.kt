/*
 * Stand-in for the adviser back end that the app talks to (stubs/, never in the app). It serves, on
 * 127.0.0.1, the REST API under {url}/api/data/ (Api.kt) and the OAuth login form at {url}/oauth/authorize
 * (LoginForm.kt), from the in-memory Store loaded from
 * backend/data.json. {url} is what the app takes as its environment URL.
 *
 * Tests: Backend.start() on a free port, backend.url, backend.store (what the app sent), backend.stop().
 * On its own: java -cp <test class path> stubs.backend.BackendKt [port]
 */
package stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.Instant

/** Ends a request with this status and a JSON error body. */
class HttpError(val status: Int, message: String) : RuntimeException(message)

class Request(
    val method: String,
    /** Decoded path segments, e.g. [klantdossiers, 42, taken]. */
    val path: List<String>,
    /** Decoded query names and values (`startdatum[van]`, not `startdatum%5Bvan%5D`). */
    val query: Map<String, String>,
    val headers: Headers,
    val body: ByteArray,
    /** The raw path and query, for HAL self links. */
    val target: String
) {
    fun json(): JsonObject = JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject

    fun form(): Map<String, String> = decodePairs(String(body, Charsets.UTF_8))
}

class Reply(
    val status: Int,
    val body: ByteArray = ByteArray(0),
    val type: String = "application/json; charset=utf-8",
    val headers: Map<String, String> = emptyMap()
)

private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().setPrettyPrinting().create()

fun json(status: Int, element: JsonElement) = Reply(status, gson.toJson(element).toByteArray())

fun errorReply(status: Int, message: String?) =
    json(status, JsonObject().apply { addProperty("status", status); addProperty("titel", message) })

fun decodePairs(text: String?): Map<String, String> =
    text.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
        URLDecoder.decode(pair.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(pair.substringAfter('=', ""), Charsets.UTF_8)
    }

class Backend private constructor(private val server: HttpServer, val store: Store, private val log: Boolean) {

    /** The environment URL, e.g. http://127.0.0.1:41234 (no trailing slash). */
    val url = "http://127.0.0.1:${server.address.port}"

    private val random = SecureRandom()

    /** Issued access tokens: token → user id and expiry. */
    private val tokens = HashMap<String, Pair<Int, Instant>>()

    private val api = Api(store)

    private val loginForm = LoginForm(store, ::issueToken)

    init {
        server.createContext("/", ::serve)
    }

    fun stop() = server.stop(0)

    /** What the login form's grant does, for tests that start logged in: a token for that user. */
    fun issueToken(username: String): String = synchronized(store) {
        issueToken(store.user(username) ?: error("no user $username"))
    }

    private fun issueToken(user: JsonObject): String {
        val token = ByteArray(32).also(random::nextBytes).joinToString("") { "%02x".format(it) }
        tokens[token] = user.int("id")!! to Instant.now().plusSeconds(TOKEN_LIFETIME)
        return token
    }

    private fun serve(exchange: HttpExchange) {
        val reply = try {
            val uri = exchange.requestURI
            val request = Request(
                exchange.requestMethod,
                uri.rawPath.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, Charsets.UTF_8) },
                decodePairs(uri.rawQuery),
                exchange.requestHeaders,
                exchange.requestBody.readBytes(),
                uri.rawPath + (uri.rawQuery?.let { "?$it" } ?: "")
            )
            synchronized(store) { route(request) }
        } catch (e: HttpError) {
            errorReply(e.status, e.message)
        } catch (e: RuntimeException) {
            System.err.println("backend: ${exchange.requestMethod} ${exchange.requestURI}: $e")
            errorReply(400, e.toString())
        }
        if (log) println("${exchange.requestMethod} ${exchange.requestURI} -> ${reply.status}")
        exchange.responseHeaders.add("Content-Type", reply.type)
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        exchange.responseBody.use { it.write(reply.body) }
    }

    private fun route(request: Request): Reply = when {
        request.path == listOf("oauth", "authorize") -> loginForm.handle(request)
        request.path.take(2) == listOf("api", "data") ->
            authorise(request)?.let { user -> api.handle(request, request.path.drop(2), user) }
                ?: errorReply(401, "Niet ingelogd of sessie verlopen")
        else -> errorReply(404, "Onbekend pad")
    }

    /** The user of a valid `Authorization: Bearer <token>`, or null. */
    private fun authorise(request: Request): JsonObject? {
        val token = request.headers.getFirst("Authorization")?.removePrefix("Bearer ")?.trim() ?: return null
        val (userId, expiry) = tokens[token] ?: return null
        return if (Instant.now().isBefore(expiry)) store.find("gebruikers", userId) else null
    }

    companion object {
        /** Users of backend/data.json: one without MFA, one with an MFA code, one whose access is refused at the MFA step. */
        const val USERNAME = "adviseur"
        const val PASSWORD = "Welkom01!"
        const val MFA_USERNAME = "pieters"
        const val MFA_PASSWORD = "Welkom02!"
        const val MFA_CODE = "482913"
        const val BLOCKED_USERNAME = "geblokkeerd"
        const val BLOCKED_PASSWORD = "Welkom03!"

        /** Seconds that an access token lasts: the 180 days that the app asks for. */
        const val TOKEN_LIFETIME = 15552000L

        /** Binds 127.0.0.1 on [port] (0: a free one) and serves a fresh copy of the data file. */
        fun start(port: Int = 0, log: Boolean = false): Backend {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
            return Backend(server, Store.load(), log).also { server.start() }
        }
    }
}

fun main(args: Array<String>) {
    val backend = Backend.start(args.firstOrNull()?.toInt() ?: 0, log = true)
    println("Back-end stand-in at ${backend.url} (users: ${Backend.USERNAME}/${Backend.PASSWORD}, " +
        "${Backend.MFA_USERNAME}/${Backend.MFA_PASSWORD} with MFA code ${Backend.MFA_CODE})")
}
