/*
 * Base for product view models whose detail comes from a network-bound resource. Subclasses supply
 * the resource, and stored data, network state and refresh all go through it.
 */
package galredex.databinding.viewmodels.dossier.product

import android.app.Application

import androidx.lifecycle.LiveData

import galredex.api.NetworkState
import galredex.databinding.resources.IdentifiableNetworkBoundResource
import galredex.lib.interfaces.NetworkStateHolder
import galredex.lib.interfaces.Refreshable

abstract class ProductSubclassViewModel<LocalType, RemoteType>(app: Application, productId: Int)
	: ProductViewModel(app, productId), NetworkStateHolder, Refreshable {
	
	protected abstract val resource: IdentifiableNetworkBoundResource<LocalType, RemoteType>
	/**
	 * Calls loadFromDb on every read, so reading it before a subclass has assigned resource fails.
	 */
	protected val productSubclass: LiveData<LocalType>
		get() = resource.loadFromDb()
	
	// Read on each access, as subclasses set up the resource after this constructor has run
	override val networkState: LiveData<NetworkState>
		get() = resource.networkState
	
	override fun refresh() {
		resource.fetchFromNetwork()
	}
	
}
