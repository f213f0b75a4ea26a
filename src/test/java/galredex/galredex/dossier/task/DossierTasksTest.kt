/*
 * Opens dossier 42's task tab and checks its default filter, switching to finished tasks, creating
 * a task, and editing then deleting one, against backend.store's "taken" table. openTasks must run
 * first, since it stores the hosting DossierActivity in dossier, and the filter and detail
 * fragments are looked up in that activity's manager. Sheets for creating and editing live in
 * child managers: the list's for creating, the detail's for editing. The edit test waits for each
 * fetch to land before the next step, because a fetch that lands late refills the form or stores
 * the task again.
 */
package galredex.galredex.dossier.task

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import galredex.galredex.R
import galredex.galredex.dossier.DossierActivity
import galredex.galredex.dossier.DossierScreens
import galredex.models.task.TaskType
import galredex.testing.SignedIn
import galredex.testing.await
import galredex.testing.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.backend.int
import stubs.backend.string

/** The tasks tab of dossier 42 against the back-end stand-in, signed in as `adviseur` (user 7). */
@RunWith(RobolectricTestRunner::class)
class DossierTasksTest {

    /**
     * The application, used here to resolve the filter's label strings.
     */
    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val signedIn = SignedIn()
    /**
     * Read through a getter, so each use takes the rule's current backend.
     */
    private val backend get() = signedIn.backend

    private val screens = DossierScreens()
    /**
     * lateinit: set only by openTasks, and read by the tests that look up fragments in the dossier
     * activity.
     */
    private lateinit var dossier: DossierActivity

    private fun openTasks() = screens.openTab(R.string.tasks, DossierTaskListFragment::class.java)
        .also { dossier = it.requireActivity() as DossierActivity }

    /**
     * Names of the attached rows only, in layout order.
     */
    private fun DossierTaskListFragment.names() =
        requireView().findViewById<RecyclerView>(R.id.recycler_view).let { list ->
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.task_name_tv).text.toString() }
        }

    /**
     * The filter button's label shows which state filter is active.
     */
    private fun DossierTaskListFragment.filterText() = requireView().findViewById<TextView>(R.id.filter_button).text.toString()

    @Test
    fun listsTheOpenTasksOfTheMonthAroundTodayAndFiltersByState() {
        val tasks = openTasks()
        // 502 three days ago and 501 in two days; 503 is finished, 506 lies 60 days back, 504 is dossier 43's.
        assertEquals(listOf("Jan bellen over taxatie", "Adviesgesprek hypotheek"), await { tasks.names().takeIf { it.size == 2 } })
        // The tab starts with the "open" filter, and its label says so.
        assertEquals(app.getString(R.string.open), tasks.filterText())

        tasks.requireView().findViewById<View>(R.id.filter_button).performClick()
        val filter = await { dossier.supportFragmentManager.fragments.filterIsInstance<DossierTaskFilterBottomSheetFragment>().firstOrNull { it.view != null } }
        // Choosing closed tasks in the filter sheet reloads the list.
        filter.requireView().findViewById<View>(R.id.closed_tasks_rb).performClick()

        // Under the finished filter only 503 is listed.
        assertEquals(listOf("Stukken controleren"), await { tasks.names().takeIf { it == listOf("Stukken controleren") } })
        // The label switches to "finished" along with the list.
        assertEquals(app.getString(R.string.finished), tasks.filterText())
    }

    @Test
    fun aNewDossierTaskIsStoredAndListed() {
        val tasks = openTasks()
        // Waits until the first load has bound, before the create sheet opens.
        await { tasks.names().takeIf { it.isNotEmpty() } }
        tasks.requireView().findViewById<View>(R.id.create_task_fab).performClick()
        // The create sheet lives in the task list's child fragment manager.
        val sheet: Fragment = await { tasks.childFragmentManager.fragments.filterIsInstance<CreateDossierTaskFragment>().firstOrNull { it.view != null } }
        sheet.requireView().findViewById<EditText>(R.id.name_et).setText("Offerte nabellen")
        // The spinner is expected to list TaskType values in declaration order, so CALL's position
        // in values() selects CALL.
        sheet.requireView().findViewById<Spinner>(R.id.type_sp).setSelection(TaskType.values().indexOf(TaskType.CALL))
        // Lets the text and selection changes settle before saving.
        idle()
        // Saving through the toolbar menu returns true only when the item was handled.
        assertTrue(sheet.requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_save, 0))

        val stored = await { backend.store.table("taken").firstOrNull { it.string("naam") == "Offerte nabellen" } }
        assertEquals(42, stored.int("@dossier"))
        // CALL is expected to be stored as type 2.
        assertEquals(2, stored.int("type"))
        // The initiator is user 7, the signed-in adviseur.
        assertEquals(7, stored.int("@initiator"))
        // The new task also appears in the list, not only in the back end.
        await { tasks.names().takeIf { "Offerte nabellen" in it } }
    }

    @Test
    fun editsAndDeletesADossierTask() {
        val tasks = openTasks()
        // Waits until task 502's row is bound before finding and clicking it.
        await { tasks.names().takeIf { "Jan bellen over taxatie" in it } }
        val list = tasks.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        (0 until list.childCount).map(list::getChildAt)
            .first { it.findViewById<TextView>(R.id.task_name_tv).text.toString() == "Jan bellen over taxatie" }.performClick()
        // The detail fragment is looked up in the dossier activity's manager.
        val detail = await { dossier.supportFragmentManager.fragments.filterIsInstance<DossierTaskDetailFragment>().firstOrNull { it.view != null } }
        // Waits for the detail to bind the task before its menu is used.
        await { detail.requireView().findViewById<TextView>(R.id.task_name_tv).text.toString().takeIf { it == "Jan bellen over taxatie" } }
        // The same menu object is used for both edit and delete below.
        val menu = detail.requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu

        assertTrue(menu.performIdentifierAction(R.id.action_edit, 0))
        // The edit sheet lives in the detail's child fragment manager.
        val edit = await { detail.childFragmentManager.fragments.filterIsInstance<EditDossierTaskFragment>().firstOrNull { it.view != null } }
        val name = edit.requireView().findViewById<EditText>(R.id.name_et)
        // Waits for the form to be filled with the current name. A fill that lands after typing
        // would overwrite the new text.
        await { name.text.toString().takeIf { it == "Jan bellen over taxatie" } }
        // Typed and saved in one go: a late reload of the task (the detail's own fetch) refills the form as it lands
        name.setText("Jan bellen over de taxatie")
        // Saving returns true only when the item was handled.
        assertTrue(edit.requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_save, 0))
        // Waits until row 502 carries the new name in the back end.
        await { backend.store.table("taken").first { it.int("id") == 502 }.takeIf { it.string("naam") == "Jan bellen over de taxatie" } }
        // The detail fetches the task again as the sheet closes; deleted before that lands, the fetch would store it again
        await { detail.requireView().findViewById<TextView>(R.id.task_name_tv).text.toString().takeIf { it == "Jan bellen over de taxatie" } }

        // Delete first asks for confirmation, and idle lets that dialog show before its positive
        // button is clicked.
        assertTrue(menu.performIdentifierAction(R.id.action_delete, 0))
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until row 502 is gone from the back end.
        await { backend.store.table("taken").none { it.int("id") == 502 }.takeIf { it } }
        // Once deleted, the detail fragment is removed from its manager.
        await { (!detail.isAdded).takeIf { it } }
    }
}
