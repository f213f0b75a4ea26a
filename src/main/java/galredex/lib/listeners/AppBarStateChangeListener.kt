/*
 * Tracks whether an AppBarLayout is fully expanded, fully collapsed or in between by classifying
 * each offset it reports to onOffsetChanged. Before any offset arrives, the state reads EXPANDED.
 */
package galredex.lib.listeners

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    var appBarState: State
        private set

    enum class State {
        EXPANDED,
        COLLAPSED,
        MOVING
    }

    init {
        this.appBarState = State.EXPANDED
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (verticalOffset == 0) {
            setCurrentState(State.EXPANDED)
        } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            setCurrentState(State.COLLAPSED)
        } else {
            setCurrentState(State.MOVING)
        }
    }

    private fun setCurrentState(newState: State) {
        appBarState = newState
    }
}
