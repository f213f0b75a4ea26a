/*
 * Starts MainActivity on its mailboxes page and checks folders, reading an e-mail, a folder
 * refresh, composing with a signature, and a draft that must not be sent. openEmailBoxes builds
 * and resumes the activity and stores it in main, which the follow calls depend on. The row and
 * rows helpers look up rows afresh each call, because a list update may rebind or replace a view
 * that a test has kept. Local storage is checked through GalreDexOnRoute.db, while the server side
 * is checked through backend.store, including its sentEmails list.
 */
package galredex.galredex.email

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import galredex.GalreDexOnRoute
import galredex.databinding.viewmodels.email.EmailListingViewModel
import galredex.galredex.MainActivity
import galredex.galredex.R
import galredex.lib.helpers.EnvironmentManager
import galredex.models.email.EmailSignature
import galredex.testing.LaunchedApp
import galredex.testing.SignedIn
import galredex.testing.await
import galredex.testing.idle
import galredex.views.EmailInput
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.wordpress.aztec.AztecText
import stubs.backend.int
import stubs.backend.string

/** The mailboxes page of MainActivity (mailbox 3, folders 31-35) against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class EmailBoxesTest {

    /**
     * The application, used here to build the intents that start the screens.
     */
    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val signedIn = SignedIn()
    /**
     * Read through a getter, so each use takes the rule's current backend.
     */
    private val backend get() = signedIn.backend

    /**
     * lateinit: set only by openEmailBoxes, and used to follow launches from the main screen.
     */
    private lateinit var main: MainActivity

    private fun openEmailBoxes(): EmailBoxesFragment {
        // The "fragment" extra, set to the mailboxes action id, picks the page MainActivity opens
        // on.
        val intent = Intent(app, MainActivity::class.java).putExtra("fragment", R.id.action_email_boxes)
        // setup() takes the activity through create, start and resume.
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The fragment is returned only once it is resumed.
        return await { main.supportFragmentManager.fragments.filterIsInstance<EmailBoxesFragment>().firstOrNull { it.isResumed } }
    }

    /**
     * Only attached rows, in layout order.
     */
    private fun RecyclerView.rows() = (0 until childCount).map(::getChildAt)

    /**
     * Searches this view's recycler_view for the row whose textId view shows text. It waits until
     * that row exists.
     */
    private fun View.row(textId: Int, text: String) =
        await { findViewById<RecyclerView>(R.id.recycler_view).rows().firstOrNull { it.findViewById<TextView>(textId).text.toString() == text } }

    /**
     * The compose button adds the sheet to this fragment's child manager, and the sheet is
     * returned once its view exists.
     */
    private fun Fragment.compose(): ComposeEmailFragment {
        requireView().findViewById<View>(R.id.compose_fab).performClick()
        return await { childFragmentManager.fragments.filterIsInstance<ComposeEmailFragment>().firstOrNull { it.view != null } }
    }

    /**
     * performIdentifierAction returns whether send was handled. A disabled item is not handled,
     * which is why its result goes unchecked in the draft test.
     */
    private fun Fragment.send() =
        requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.send, 0)

    @Test
    fun aFolderListsItsEmailsAndOneOpensAndIsThenRead() {
        val boxes = openEmailBoxes().requireView()
        // A lambda, so each call looks the row up anew instead of holding a view that a list
        // update has rebound.
        val box = { boxes.row(R.id.name_tv, "m.bakker@adviseur.example.test") }
        // a row shows its box's folders once they are stored; opened before, a list update rebinds it closed
        await { box().takeIf { it.findViewById<RecyclerView>(R.id.folders_rv).adapter?.itemCount == 5 } }.performClick()
        // The Postvak IN folder row is clicked once the box's folder list shows it.
        await { box().findViewById<RecyclerView>(R.id.folders_rv).rows().firstOrNull { it.findViewById<TextView>(R.id.text_view).text.toString() == "Postvak IN" } }.performClick()

        // Follows the launch recorded from main. The cast fails if another screen was started.
        val folder = LaunchedApp.follow(main) as EmailBoxFolderActivity
        val inbox = folder.findViewById<View>(android.R.id.content)
        // A lambda, so each call reads the rows as they are bound at that moment.
        val subjects = { inbox.findViewById<RecyclerView>(R.id.recycler_view).rows().map { it.findViewById<TextView>(R.id.subject_tv).text.toString() } }
        // Waits until two subjects are bound, then checks them in the order shown.
        assertEquals(listOf("Vraag over de offerte", "Foto woning"), await { subjects().takeIf { it.size == 2 } })

        inbox.row(R.id.subject_tv, "Vraag over de offerte").performClick()
        LaunchedApp.follow(folder) as EmailFromBoxFolderActivity
        // Opening the e-mail is expected to set "gelezen" on e-mail 950 in the back end.
        await { backend.store.table("emails").first { it.int("id") == 950 }.get("gelezen").asBoolean.takeIf { it } }
    }

    @Test
    fun refreshingAFolderKeepsTheOtherFoldersEmails() {
        val boxes = openEmailBoxes().requireView()
        // Waits until the box's five folders are loaded before opening folders directly.
        await { boxes.row(R.id.name_tv, "m.bakker@adviseur.example.test").takeIf { it.findViewById<RecyclerView>(R.id.folders_rv).adapter?.itemCount == 5 } }
        val emails = GalreDexOnRoute.db.emailDao()
        // Blocks on the DAO's Single on the io scheduler. Any error from it, a missing row
        // included, counts as not stored.
        fun stored(id: Int) = runCatching { emails.getSingle(id).subscribeOn(Schedulers.io()).blockingGet() }.isSuccess
        fun open(folderId: Int) = LaunchedApp.start(Intent(app, EmailBoxFolderActivity::class.java).putExtra("emailBoxFolderId", folderId))
        // Opening folder 32 loads e-mail 952 into local storage.
        open(32)
        await { stored(952).takeIf { it } }
        // Opening folder 31 loads e-mail 951 into local storage.
        val inbox = open(31) as EmailBoxFolderActivity
        await { stored(951).takeIf { it } }

        // Gone from the server, so the inbox's refresh drops it, and only it
        backend.store.rows("emails").removeIf { it.int("id") == 951 }
        // With the inbox as owner, ViewModelProvider returns the instance already held for that
        // activity, if one exists.
        ViewModelProvider(inbox)[EmailListingViewModel::class.java].refresh()
        // The refresh drops 951 from local storage, now that the back end no longer has it.
        await { stored(951).takeIf { !it } }
        // 952 came from folder 32, and it must survive the inbox's refresh.
        assertTrue(stored(952))
    }

    @Test
    fun composesWithRecipientSubjectBodyAndSignatureAndSendsIt() {
        // The signature is inserted and made the default before the page opens, so the compose
        // sheet picks it up.
        val signatureId = runBlocking {
            GalreDexOnRoute.unauthenticatedDb.emailSignatureDao().insertAndGetId(EmailSignature(0, "<b>Marieke Bakker</b>")).toInt()
        }
        EnvironmentManager(app).defaultEmailSignatureId = signatureId
        val boxes = openEmailBoxes()
        // Waits for the mailbox row before composing, so the box is loaded.
        boxes.requireView().row(R.id.name_tv, "m.bakker@adviseur.example.test")
        val compose = boxes.compose()
        val view = compose.requireView()
        val signature = view.findViewById<AztecText>(R.id.signature_at)
        // The editor shows the signature's text without its markup.
        await { signature.text.toString().takeIf { it == "Marieke Bakker" } }

        view.findViewById<EmailInput>(R.id.recipients_input).emailAddresses = listOf("jan@example.test")
        view.findViewById<TextView>(R.id.subject_et).text = "Offerte"
        view.findViewById<AztecText>(R.id.content_at).setText("Beste Jan,")
        // Lets the filled fields settle before send is tried.
        idle()
        assertTrue(compose.send())

        val sent = await { backend.store.sentEmails.firstOrNull() }
        // The message goes out from mailbox 3.
        assertEquals(3, sent.int("emailbox"))
        assertEquals("Offerte", sent.string("onderwerp"))
        assertEquals("jan@example.test", sent.getAsJsonArray("ontvangers")[0].asJsonObject.string("emailadres"))
        val content = sent.string("inhoud")!!
        // The body holds both the typed text and the signature's HTML.
        assertTrue(content, content.contains("Beste Jan,") && content.contains("<b>Marieke Bakker</b>"))
        // Sent: the sheet closes.
        await { Unit.takeIf { !compose.isAdded } }
    }

    @Test
    fun aDraftWithoutRecipientIsNotSent() {
        val boxes = openEmailBoxes()
        boxes.requireView().row(R.id.name_tv, "m.bakker@adviseur.example.test")
        val compose = boxes.compose()
        // No recipient is set in this draft.
        val view = compose.requireView()
        view.findViewById<TextView>(R.id.subject_et).text = "Offerte"
        view.findViewById<AztecText>(R.id.content_at).setText("Beste Jan,")
        idle()

        val send = view.findViewById<MaterialToolbar>(R.id.toolbar).menu.findItem(R.id.send)
        // With no recipient, the send item stays disabled.
        assertFalse(send.isEnabled)
        // Send is tried anyway. Its result is not asserted, and idle runs any work it might have
        // queued.
        compose.send()
        idle()
        // Nothing reached the back end's sent list.
        assertTrue(backend.store.sentEmails.isEmpty())
    }
}
