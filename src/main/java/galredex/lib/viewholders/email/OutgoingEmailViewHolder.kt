/*
 * Outgoing counterpart of IncomingEmailViewHolder: the shared sender_or_recipient_tv view shows
 * the email's recipient instead of its sender.
 */
package galredex.lib.viewholders.email

import android.view.ViewGroup
import android.widget.TextView

import galredex.galredex.R
import galredex.models.email.Email

class OutgoingEmailViewHolder(viewGroup: ViewGroup) : EmailViewHolder<Email>(viewGroup) {
    private val recipientTv: TextView = viewGroup.findViewById(R.id.sender_or_recipient_tv)

    override fun bindSenderOrRecipient(email: Email) {
        recipientTv.text = email.recipient
    }
}
