/*
 * Binds a phone number row with a phone icon and a key label from phone_number_key_format. A tap
 * opens the dialer prefilled with the number's URI.
 */
package galredex.lib.viewholders.keyvalue

import android.content.Context
import android.content.Intent
import android.view.ViewGroup

import galredex.galredex.R
import galredex.models.PhoneNumber

class PhoneNumberViewHolder(private val viewGroup: ViewGroup) : KeyValueItemViewHolder<PhoneNumber>(viewGroup) {

    override fun bindTo(keyValueItem: PhoneNumber) {
        super.bindTo(keyValueItem)

        setTypeDrawable(R.drawable.ic_local_phone_accent_24dp)
        // Each bind replaces the click listener. ACTION_DIAL only fills in the dialer, so the user
        // still places the call.
        viewGroup.setOnClickListener { view ->
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = keyValueItem.uri
            view.context.startActivity(intent)
        }
    }

    override fun formatKey(context: Context, value: String): String {
        return context.getString(R.string.phone_number_key_format).format(value)
    }
}
