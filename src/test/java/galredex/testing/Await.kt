package galredex.testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper over [step] of its clock: what is posted, and what falls due meanwhile. */
fun idle(step: Duration = Duration.ofMillis(50)) = shadowOf(Looper.getMainLooper()).idleFor(step)

/** Polls, running the main looper, until [value] gives non-null (network and Rx io threads run meanwhile). */
fun <T> await(step: Duration = Duration.ofMillis(50), value: () -> T?): T {
    val deadline = System.currentTimeMillis() + 15_000
    while (System.currentTimeMillis() < deadline) {
        idle(step)
        value()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}
