/*
 * Lifecycle owner that ties its progress indicators to a NetworkState stream. Nothing happens
 * until subscribe is called, which observes networkState for this lifecycle. LOADING shows the
 * progress bar; any other state hides it and stops the swipe refresh.
 */
package galredex.lib.interfaces

import android.view.View
import android.widget.ProgressBar

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import galredex.api.NetworkState

interface ProgressBarOwner : LifecycleOwner {

    val progressBar: ProgressBar
    val swipeRefreshLayout: SwipeRefreshLayout?
    val networkState: LiveData<NetworkState>

    fun showProgressIndicators() {
        // Showing only affects the progress bar; the swipe refresh spinner is left as it is.
        progressBar.visibility = View.VISIBLE
    }

    fun hideProgressIndicators() {
        // INVISIBLE rather than GONE keeps the bar's space in the layout.
        progressBar.visibility = View.INVISIBLE
        swipeRefreshLayout?.isRefreshing = false
    }

    fun subscribe() {
        networkState.observe(this) {
            toggleProgressIndicators(it)
        }
    }

    fun toggleProgressIndicators(networkState: NetworkState) {
        if (networkState == NetworkState.LOADING) {
            showProgressIndicators()
        } else {
            hideProgressIndicators()
        }
    }
}
