/*
 * Supplies phone-number rows to a key/value list by wrapping each view from the inherited
 * inflateView in a PhoneNumberViewHolder.
 */
package galredex.adapters

import android.view.ViewGroup

import galredex.lib.viewholders.keyvalue.KeyValueItemViewHolder
import galredex.lib.viewholders.keyvalue.PhoneNumberViewHolder
import galredex.models.PhoneNumber

class PhoneNumberAdapter : KeyValueItemAdapter<PhoneNumber>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyValueItemViewHolder<PhoneNumber> {
        return PhoneNumberViewHolder(inflateView(parent))
    }

}
