/*
 * Shows EmailAddress entries as key–value rows, reusing KeyValueItemAdapter's inflateView and
 * handing the adapter's click listener to each EmailAddressViewHolder.
 */
package galredex.adapters.email

import android.view.ViewGroup
import galredex.adapters.KeyValueItemAdapter
import galredex.lib.listeners.OnEmailAddressClickListener
import galredex.lib.viewholders.keyvalue.EmailAddressViewHolder
import galredex.lib.viewholders.keyvalue.KeyValueItemViewHolder
import galredex.models.email.EmailAddress

/**
 * The listener defaults to null and is passed on unchanged to every holder this adapter creates.
 */
class EmailAddressAdapter(val onEmailAddressClickListener: OnEmailAddressClickListener? = null) : KeyValueItemAdapter<EmailAddress>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyValueItemViewHolder<EmailAddress> {
        val view = inflateView(parent)
        return EmailAddressViewHolder(view, onEmailAddressClickListener)
    }

}
