/*
 * Tests the calendar page of MainActivity against a Backend holding seeded tasks, reading the
 * page's fragments and views directly. openCalendar opens MainActivity on that page. shown finds
 * sheets such as the create, detail and edit fragments among a fragment's children. names and row
 * read the day's list, and tap clicks a day cell in CompactCalendarView by computing its position
 * on screen. Changes are checked in the back end's "taken" table with appointment and the store
 * helpers. Because loading and saving are asynchronous, almost every check polls through await.
 */
package galredex.galredex.calendar

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import galredex.galredex.MainActivity
import galredex.galredex.R
import galredex.galredex.task.CreateTaskFragment
import galredex.galredex.task.EditTaskFragment
import galredex.galredex.task.TaskDetailFragment
import galredex.testing.SignedIn
import galredex.testing.await
import galredex.testing.idle
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.backend.int
import stubs.backend.parseTime
import stubs.backend.string

/** The calendar page of MainActivity against the back-end stand-in, signed in as `adviseur` (user 7). */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val signedIn = SignedIn()
    /**
     * Read through a getter so the rule's back end is taken when a test runs, not when the test
     * object is built.
     */
    private val backend get() = signedIn.backend

    private fun openCalendar(): CalendarFragment {
        // The "fragment" extra selects the calendar page when MainActivity starts.
        val intent = Intent(app, MainActivity::class.java).putExtra("fragment", R.id.action_calendar)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Only a resumed CalendarFragment counts, since the pager can hold instances that are not
        // shown.
        return await { main.supportFragmentManager.fragments.filterIsInstance<CalendarFragment>().firstOrNull { it.isResumed } }
    }

    /**
     * The sheets are added to the calendar fragment's child manager. Only one with a view counts,
     * and await retries until one appears.
     */
    private inline fun <reified F : Fragment> Fragment.shown(): F =
        await { childFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.view != null } }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /** The names in the day's list, as shown. */
    private fun CalendarFragment.names() =
        requireView().findViewById<RecyclerView>(R.id.task_rv).let { list ->
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.task_name_tv).text.toString() }
        }

    /**
     * Throws NoSuchElementException when no attached row shows the name, so callers first wait
     * until the name is listed.
     */
    private fun CalendarFragment.row(name: String): View {
        val list = requireView().findViewById<RecyclerView>(R.id.task_rv)
        return (0 until list.childCount).map(list::getChildAt)
            .first { it.findViewById<TextView>(R.id.task_name_tv).text.toString() == name }
    }

    /** Taps [day] in the month view, whose seven columns start on Monday under a row of day names. */
    private fun CompactCalendarView.tap(day: LocalDate) {
        // Drawing once into a throwaway bitmap makes the month lay out its days, which a tap needs
        // in order to select one.
        draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)))
        // Zero-based grid index, counting from Monday since Joda's dayOfWeek runs 1 for Monday to
        // 7 for Sunday. If the 1st falls on a Wednesday (3), the 10th gives 9 + 2 = 11: row 1,
        // column 4, a Friday.
        val cell = day.dayOfMonth - 1 + day.withDayOfMonth(1).dayOfWeek - 1
        val x = width / 7 * (cell % 7 + 0.5f)
        // Seven bands: the day-name row plus up to six weeks. The 1.5 skips that row and centres
        // the tap, so cell 11 lands at y = height / 7 × 2.5.
        val y = height / 7 * (cell / 7 + 1.5f)
        // A down and an up at the same point 10 ms apart make a tap, not a long press or a drag.
        val time = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * Returns whether the toolbar handled the save action; the tests assert on that value.
     */
    private fun Fragment.save() =
        requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_save, 0)

    /**
     * Null until a row with that name exists, so it can be awaited.
     */
    private fun appointment(name: String) = backend.store.table("taken").firstOrNull { it.string("naam") == name }

    @Test
    fun marksTheDaysWithAppointmentsAndListsTheChosenDay() {
        val calendar = openCalendar()
        val month = calendar.requireView().findViewById<CompactCalendarView>(R.id.compact_calendar_view)
        // No title is drawn over the month grid, and the toolbar shows the bound month alone.
        val collapsing = calendar.requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
        // Both checks in one assertion: the title is disabled on the collapsing layout and the
        // toolbar has no title of its own.
        assertEquals(listOf(false, null), listOf(collapsing.isTitleEnabled, calendar.requireView().findViewById<MaterialToolbar>(R.id.toolbar).title))
        val today = LocalDate.now()
        // 505 today, 501 in two days and 504 in five; 502 (a call) and 506 (60 days ago) are no appointments of this month.
        val marked = listOf(today, today.plusDays(2), today.plusDays(5)).filter { it.monthOfYear == today.monthOfYear }
        await { month.getEventsForMonth(today.toDate()).size.takeIf { it == marked.size } }
        marked.forEach { assertEquals(1, month.getEvents(it.toDate()).size) }
        // On opening, the list shows today's appointments.
        assertEquals(listOf("Teamoverleg"), await { calendar.names().takeIf { it.isNotEmpty() } })

        val day = today.plusDays(2)
        // When the day falls in the next month, the view moves there first.
        if (day.monthOfYear != today.monthOfYear) month.scrollRight()
        // Tapped again on each poll, since a tap before layout selects nothing. The wait ends once
        // today's entry has left the list.
        assertEquals(listOf("Adviesgesprek hypotheek"), await { month.tap(day); calendar.names().takeIf { "Teamoverleg" !in it && it.isNotEmpty() } })
    }

    @Test
    fun createsAnAppointmentThatTheBackEndStoresAndTheDayLists() {
        val calendar = openCalendar()
        calendar.requireView().findViewById<View>(R.id.create_task_fab).performClick()
        val sheet = calendar.shown<CreateTaskFragment<*>>()
        sheet.requireView().findViewById<EditText>(R.id.name_et).setText("Lunch met Jan")
        // Lets the form take the typed name before saving.
        idle()
        assertTrue(sheet.save())

        val stored = await { appointment("Lunch met Jan") }
        // The form's defaults show in the stored row: type 1, owner user 7 and an end one hour
        // after the start.
        assertEquals(1, stored.int("type"))
        assertEquals(7, stored.int("@eigenaar"))
        assertEquals(parseTime(stored.string("startdatum")!!).plusHours(1), parseTime(stored.string("einddatum")!!))
        await { calendar.names().takeIf { "Lunch met Jan" in it } }
    }

    @Test
    fun refusesAnAppointmentWithoutAName() {
        val calendar = openCalendar()
        calendar.requireView().findViewById<View>(R.id.create_task_fab).performClick()
        val sheet = calendar.shown<CreateTaskFragment<*>>()
        // A name of only spaces counts as no name.
        sheet.requireView().findViewById<EditText>(R.id.name_et).setText("   ")
        idle()

        assertFalse(sheet.save())
        idle()
        // The table still holds 6 rows, showing the save posted nothing; the sheet also stays
        // open.
        assertEquals(6, backend.store.table("taken").size)
        assertTrue(sheet.isAdded)
    }

    @Test
    fun editsAndDeletesAnAppointment() {
        val calendar = openCalendar()
        // The row is tapped only once the name is listed, since row throws otherwise.
        await { calendar.names().takeIf { "Teamoverleg" in it } }
        calendar.row("Teamoverleg").performClick()
        val detail = calendar.shown<TaskDetailFragment<*>>()
        await { detail.text(R.id.task_name_tv).takeIf { it == "Teamoverleg" } }
        val menu = detail.requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu

        assertTrue(menu.performIdentifierAction(R.id.action_edit, 0))
        val edit = detail.shown<EditTaskFragment<*>>()
        val name = edit.requireView().findViewById<EditText>(R.id.name_et)
        // Waits for the loaded name in the form before typing, so the load does not overwrite what
        // is typed.
        await { name.text.toString().takeIf { it == "Teamoverleg" } }
        // Typed and saved in one go: a late reload of the task (the detail's own fetch) refills the form as it lands
        name.setText("Teamoverleg (verzet)")
        assertTrue(edit.save())
        // Task 505 is the one shown as Teamoverleg; its row in the store must carry the new name.
        await { backend.store.table("taken").first { it.int("id") == 505 }.takeIf { it.string("naam") == "Teamoverleg (verzet)" } }
        // The detail fetches the task again as the sheet closes; deleted before that lands, the fetch would store it again
        await { detail.text(R.id.task_name_tv).takeIf { it == "Teamoverleg (verzet)" } }

        assertTrue(menu.performIdentifierAction(R.id.action_delete, 0))
        // Lets the confirmation dialog appear before its positive button is pressed.
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming removes the task from the store, then from the day's list. The detail sheet
        // is closed.
        await { backend.store.table("taken").none { it.int("id") == 505 }.takeIf { it } }
        await { calendar.names().takeIf { "Teamoverleg (verzet)" !in it } }
        assertFalse(detail.isAdded)
    }

    @Test
    fun offersNoEditOrDeleteForAnAppointmentThatAnotherUserMade() {
        val calendar = openCalendar()
        val month = calendar.requireView().findViewById<CompactCalendarView>(R.id.compact_calendar_view)
        val day = LocalDate.now().plusDays(5)
        if (day.monthOfYear != LocalDate.now().monthOfYear) month.scrollRight()
        // Waits until the month has the day's event loaded, so the tap has an event to list.
        await { month.getEvents(day.toDate()).takeIf { it.isNotEmpty() } }
        // 504 comes from Outlook and was made by user 8. Tapped again until the day's list shows, since a tap before
        // the month has laid out its days selects nothing
        await { month.tap(day); calendar.names().takeIf { it == listOf("Jaargesprek Bakkerij De Boer") } }
        calendar.row("Jaargesprek Bakkerij De Boer").performClick()
        val detail = calendar.shown<TaskDetailFragment<*>>()
        await { detail.text(R.id.task_name_tv).takeIf { it == "Jaargesprek Bakkerij De Boer" } }

        val menu = detail.requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu
        // For a task that another user made, edit and delete are hidden rather than disabled.
        assertFalse(menu.findItem(R.id.action_edit).isVisible)
        assertFalse(menu.findItem(R.id.action_delete).isVisible)
    }
}
