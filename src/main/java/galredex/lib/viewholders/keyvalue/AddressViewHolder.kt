/*
 * Binds an address row with an address label and a directions icon. Tapping the row opens the
 * item's Google Maps URI through an ACTION_VIEW intent.
 */
package galredex.lib.viewholders.keyvalue

import android.content.Context
import android.content.Intent
import android.view.ViewGroup

import galredex.galredex.R
import galredex.models.Address

class AddressViewHolder(private val viewGroup: ViewGroup) : KeyValueItemViewHolder<Address>(viewGroup) {

    override fun bindTo(keyValueItem: Address) {
        super.bindTo(keyValueItem)

        setTypeDrawable(R.drawable.ic_directions_accent_24dp)
        viewGroup.setOnClickListener { view ->
            view.context.startActivity(Intent(Intent.ACTION_VIEW, keyValueItem.googleMapsUri))
        }
    }

    override fun formatKey(context: Context, value: String): String {
        // Keys that already contain "adres" stay as they are. The check is case-sensitive and runs
        // before the base class lowercases and capitalizes the result.
        return if (value.contains(ADDRESS)) {
            value
        } else {
            context.getString(R.string.address_key_format).format(value)
        }
    }

    companion object {
        const val ADDRESS = "adres"
    }
}
