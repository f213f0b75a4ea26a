/*
 * Exposes a read-only LiveData stream of network loading state.
 */
package galredex.lib.interfaces

import androidx.lifecycle.LiveData

import galredex.api.NetworkState

interface NetworkStateHolder {
    val networkState: LiveData<NetworkState>
}
