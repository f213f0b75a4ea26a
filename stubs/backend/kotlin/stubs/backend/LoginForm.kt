/*
 * Stand-in for the back end's OAuth login form (implicit grant) at {url}/oauth/authorize, as the app's
 * OAuthMiddleware drives it: start → username/password → MFA code (users that have one) →
 * consent → grant with an access token. Each step answers with a `Location: ?data=<token of the next step>`
 * and the session lives in the cookie set by the first step.
 */
package stubs.backend

import com.google.gson.JsonObject
import java.security.SecureRandom

class LoginForm(private val store: Store, private val issueToken: (JsonObject) -> String) {

    private enum class Step { LOGIN, CONTINUE, MFA }

    private class Session(val state: String, val scopes: List<String>) {
        var user: JsonObject? = null
        var mfaPassed = false
    }

    private val random = SecureRandom()
    private val sessions = HashMap<String, Session>()
    private val steps = HashMap<String, Pair<Session, Step>>()

    fun handle(request: Request): Reply {
        val data = request.query["data"] ?: return start(request)
        val (session, step) = steps[data]?.takeIf { it.first === sessions[sessionId(request)] }
            ?: return page(400, "Sessie verlopen", "<p>Uw sessie is verlopen. Begin opnieuw met inloggen.</p>")
        val user = session.user
        return when {
            step == Step.LOGIN && request.method == "GET" -> loginPage(data, error = false)
            step == Step.LOGIN && request.method == "POST" -> login(session, data, request.form())
            user == null -> page(400, "Sessie verlopen", "<p>Niet ingelogd.</p>")
            step == Step.MFA && !user.allowed -> page(200, "Toegang geweigerd", "<p>Toegang geweigerd</p>")
            step == Step.MFA && request.method == "GET" -> mfaPage(data, error = false)
            step == Step.MFA && request.method == "POST" -> verify(session, data, request.form()["mfatoken"])
            // the continue step: the MFA step first where it is due, else consent (GET) and grant (POST)
            user.string("@mfacode") != null && !session.mfaPassed -> redirect(next(session, Step.MFA))
            !user.allowed -> page(403, "Toegang geweigerd", "<p>Toegang geweigerd</p>")
            request.method == "GET" -> consentPage(session, data)
            request.method == "POST" -> grant(session)
            else -> page(405, "Niet toegestaan", "<p>${request.method} wordt niet ondersteund.</p>")
        }
    }

    private val JsonObject.allowed get() = get("@toegang")?.asBoolean != false

    /** Step 1: `GET ?response_type=token&…&state=N`: a new session; only `state` (echoed at the grant) and `scope` are kept. */
    private fun start(request: Request): Reply {
        if (request.method != "GET" || request.query["response_type"] != "token") {
            return page(400, "Ongeldig verzoek", "<p>Alleen response_type=token wordt ondersteund.</p>")
        }
        val id = hex(16)
        val session = Session(request.query["state"].orEmpty(), request.query["scope"].orEmpty().split(' ').filter { it.isNotEmpty() })
        sessions[id] = session
        return redirect(next(session, Step.LOGIN), mapOf("Set-Cookie" to "$COOKIE=$id; Path=/oauth; HttpOnly"))
    }

    private fun login(session: Session, data: String, form: Map<String, String>): Reply {
        val user = store.user(form["frmTxtUsername"].orEmpty())?.takeIf { it.string("@wachtwoord") == form["frmTxtPassword"] }
            ?: return loginPage(data, error = true)
        session.user = user
        session.mfaPassed = false
        return redirect(next(session, Step.CONTINUE))
    }

    private fun verify(session: Session, data: String, code: String?): Reply {
        if (code == null || code != session.user?.string("@mfacode")) return mfaPage(data, error = true)
        session.mfaPassed = true
        return redirect(next(session, Step.CONTINUE))
    }

    /** The grant: the token in the body, in the form the app reads (lowercase hex, expires_in, the echoed state). */
    private fun grant(session: Session): Reply {
        val token = issueToken(session.user!!)
        sessions.values.remove(session)
        steps.values.removeAll { it.first === session }
        val fragment = "access_token=$token&token_type=bearer&expires_in=${Backend.TOKEN_LIFETIME}&state=${session.state}"
        return page(200, "Toegang verleend", "<p>Toegang verleend.</p><p><a href=\"data#$fragment\">Doorgaan</a></p>")
    }

    private fun loginPage(data: String, error: Boolean) = page(200, "Inloggen",
        (if (error) "<p class=\"fout\">Gebruikersnaam en/of wachtwoord onjuist!</p>" else "") +
            "<form method=\"post\" action=\"?data=$data\">" +
            "<label>Gebruikersnaam <input name=\"frmTxtUsername\"></label>" +
            "<label>Wachtwoord <input type=\"password\" name=\"frmTxtPassword\"></label>" +
            "<button name=\"frmBtnSubmit\" value=\"Inloggen\">Inloggen</button></form>")

    private fun mfaPage(data: String, error: Boolean) = page(200, "Verificatie",
        (if (error) "<p class=\"fout\">Foutieve verificatiecode</p>" else "") +
            "<form method=\"post\" action=\"?data=$data\">" +
            "<label>Verificatiecode <input name=\"mfatoken\" maxlength=\"6\"></label>" +
            "<button name=\"frmBtnSubmit\" value=\"Inloggen\">Inloggen</button></form>")

    private fun consentPage(session: Session, data: String) = page(200, "Toegang verlenen",
        "<p>${session.user!!.string("weergavenaam")}, de app vraagt toegang tot:</p><ul>" +
            session.scopes.joinToString("") { "<li>$it</li>" } + "</ul>" +
            "<form method=\"post\" action=\"?data=$data\"><button>Toestaan</button></form>")

    private fun page(status: Int, title: String, content: String) = Reply(status,
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1>$content</body></html>".toByteArray(),
        "text/html; charset=utf-8")

    /** 303, never 302: the app takes 303 as success and anything else outside 2xx as an error. */
    private fun redirect(data: String, headers: Map<String, String> = emptyMap()) =
        Reply(303, "<p>Doorgestuurd</p>".toByteArray(), "text/html; charset=utf-8", headers + ("Location" to "?data=$data"))

    private fun next(session: Session, step: Step): String = hex(16).also { steps[it] = session to step }

    private fun sessionId(request: Request): String? =
        request.headers.getFirst("Cookie")?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("$COOKIE=") }?.substringAfter('=')

    private fun hex(bytes: Int) = ByteArray(bytes).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    private companion object {
        const val COOKIE = "sid"
    }
}
