/*
 * Specialises KeyValueItemAdapter for Address items by wrapping the view from the base class's
 * inflateView in an AddressViewHolder.
 */
package galredex.adapters

import android.view.ViewGroup

import galredex.lib.viewholders.keyvalue.AddressViewHolder
import galredex.lib.viewholders.keyvalue.KeyValueItemViewHolder
import galredex.models.Address

class AddressAdapter : KeyValueItemAdapter<Address>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): KeyValueItemViewHolder<Address> {
        return AddressViewHolder(viewGroup = inflateView(parent))
    }
}
