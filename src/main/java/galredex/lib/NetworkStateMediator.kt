/*
 * Merges several network-state LiveData sources into one. Running and failed states are passed on
 * at once, and a success is passed on only when all sources, or all but one, report success.
 */
package galredex.lib

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import galredex.api.NetworkState
import galredex.api.Status

class NetworkStateMediator(private vararg val sources: LiveData<NetworkState>) {

    private val sourcesCount = sources.size
    private val mediatorLiveData = MediatorLiveData<NetworkState>()

    init {
        observeSources()
    }

    val networkState: LiveData<NetworkState> = mediatorLiveData

    private fun observeSources() {
        sources.forEach { mediatorLiveData.addSource(it, this::onNetworkStateChange) }
    }

    private fun onNetworkStateChange(newNetworkState: NetworkState) {
        when (newNetworkState.status) {
            // postValue delivers on the main thread later, so quick successive states may be
            // merged and only the last one seen.
            Status.RUNNING -> mediatorLiveData.postValue(newNetworkState)
            Status.SUCCESS -> {
                val successfulSourceCount = sources.sumBy {
                    if (it.value?.status == Status.SUCCESS) 1 else 0
                }
                // With 3 sources, a success goes out once at least 2 of them hold SUCCESS,
                // counting the one that just changed. With a single source the threshold is 0, so
                // every success passes.
                if (successfulSourceCount >= sourcesCount - 1) { // One source is allowed not to have succeeded yet
                    mediatorLiveData.postValue(newNetworkState)
                }
            }
            Status.FAILED -> mediatorLiveData.postValue(newNetworkState)
        }
    }
}
