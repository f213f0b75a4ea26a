/*
 * Opens dossier 42's e-mail tab and checks filtering, opening an e-mail, and sending a reply,
 * against backend.store. openEmails opens the tab and stores the hosting DossierActivity in
 * dossier. The open helper needs that field to follow the launch from the row click, so openEmails
 * must run first. The shown helpers wait for a fragment of a given type to have a view, in either
 * an activity's or a fragment's manager. Read state is checked on the "gelezen" field of a row in
 * "dossieremails". A sent reply is checked in backend.store.sentEmails.
 */
package galredex.galredex.dossier.email

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import galredex.galredex.R
import galredex.galredex.dossier.DossierActivity
import galredex.galredex.dossier.DossierScreens
import galredex.galredex.email.ComposeReplyEmailFragment
import galredex.testing.LaunchedApp
import galredex.testing.SignedIn
import galredex.testing.await
import galredex.testing.idle
import galredex.views.EmailInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.wordpress.aztec.AztecText
import stubs.backend.string

/** The e-mail tab of dossier 42 (e-mails 900-902) against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class DossierEmailTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val signedIn = SignedIn()
    private val backend get() = signedIn.backend

    private val screens = DossierScreens()
    /**
     * lateinit: reading it before openEmails has run throws UninitializedPropertyAccessException.
     */
    private lateinit var dossier: DossierActivity

    /**
     * also sets dossier as a side effect, so every later open() follows launches from this
     * activity.
     */
    private fun openEmails() = screens.openTab(R.string.email, DossierEmailListingFragment::class.java)
        .also { dossier = it.requireActivity() as DossierActivity }

    /**
     * Only attached rows are returned, in layout order.
     */
    private fun DossierEmailListingFragment.rows() =
        requireView().findViewById<RecyclerView>(R.id.emails_rv).let { list -> (0 until list.childCount).map(list::getChildAt) }

    private fun DossierEmailListingFragment.subjects() = rows().map { it.findViewById<TextView>(R.id.subject_tv).text.toString() }

    /**
     * Looks in the activity's fragment manager. The view check skips fragments whose view is not
     * created yet.
     */
    private inline fun <reified F : Fragment> FragmentActivity.shown(): F =
        await { supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.view != null } }

    /**
     * Looks in the fragment's child manager, for sheets and pages shown inside it.
     */
    private inline fun <reified F : Fragment> Fragment.shown(): F =
        await { childFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.view != null } }

    /** Opens the e-mail with [subject] from the tab, as a tap on its row does. */
    private fun DossierEmailListingFragment.open(subject: String): DossierEmailActivity {
        // Waits for the row with this subject, then clicks it.
        await { rows().firstOrNull { it.findViewById<TextView>(R.id.subject_tv).text.toString() == subject } }.performClick()
        // The cast fails the test if the launch leads to another screen type.
        return LaunchedApp.follow(dossier) as DossierEmailActivity
    }

    /**
     * Rows are Gson JsonObjects. first throws if no e-mail has this id.
     */
    private fun dossierEmail(id: Int) = backend.store.table("dossieremails").first { it.get("id").asInt == id }

    /**
     * performIdentifierAction returns whether the send item was handled, so callers can assert on
     * it.
     */
    private fun Fragment.send() =
        requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.send, 0)

    @Test
    fun listsTheReceivedOrSentEmailsAndOpensOneWhichIsThenRead() {
        val emails = openEmails()
        // A set, so row order does not matter. The two subjects are those the tab shows before any
        // filter is changed.
        assertEquals(setOf("Vraag over de offerte", "Loonstrook"), await { emails.subjects().toSet().takeIf { it.size == 2 } })

        emails.requireView().findViewById<View>(R.id.filter_button).performClick()
        // Choosing "sent" in the filter sheet reloads the list to sent e-mails only.
        emails.shown<EmailFilterBottomSheetFragment>().requireView().findViewById<View>(R.id.sent_rb).performClick()
        assertEquals(listOf("Uw hypotheekofferte"), await { emails.subjects().takeIf { it == listOf("Uw hypotheekofferte") } })
        // Switches back to received, because the e-mail opened next is a received one.
        emails.shown<EmailFilterBottomSheetFragment>().requireView().findViewById<View>(R.id.received_rb).performClick()

        val email: Activity = emails.open("Vraag over de offerte")
        // Opening the e-mail is expected to set its "gelezen" flag to true in the back end.
        await { dossierEmail(900).get("gelezen").asBoolean.takeIf { it } }
        // The body is read from the last HTML that the WebView was given.
        val body = shadowOf(email.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL
        assertTrue(body.data.contains("rente tien jaar vast"))
    }

    @Test
    fun aReplyCarriesTheOriginalsSubjectAndSenderAndIsSent() {
        val email = openEmails().open("Vraag over de offerte")
        // Waits until the screen's menu exists and has a reply item.
        await { email.menu?.findItem(R.id.reply) }
        // Also waits for the read update to land before replying.
        await { dossierEmail(900).get("gelezen").asBoolean.takeIf { it } }
        // Returns true only if the reply item was handled.
        assertTrue(email.menu!!.performIdentifierAction(R.id.reply, 0))

        val reply = email.shown<ComposeReplyEmailFragment>()
        val view = reply.requireView()
        // The reply's subject is the original's with "RE: " in front.
        assertEquals("RE: Vraag over de offerte", view.findViewById<TextView>(R.id.subject_et).text.toString())
        // The recipient list holds just the original sender.
        assertEquals(listOf("jan@example.test"), view.findViewById<EmailInput>(R.id.recipients_input).emailAddresses)

        // The rich-text editor is filled directly. idle then lets the editor's pending work run
        // before sending.
        view.findViewById<AztecText>(R.id.content_at).setText("Ja, tien jaar.")
        idle()
        assertTrue(reply.send())
        // The await returns the first sent e-mail once the back end has recorded it.
        val sent = await { backend.store.sentEmails.firstOrNull() }
        assertEquals("RE: Vraag over de offerte", sent.string("onderwerp"))
        // Only the first entry of "ontvangers" is checked.
        assertEquals("jan@example.test", sent.getAsJsonArray("ontvangers")[0].asJsonObject.string("emailadres"))
        // A contains check, since "inhoud" may hold more than the typed text.
        assertTrue(sent.string("inhoud")!!.contains("Ja, tien jaar."))
    }
}
