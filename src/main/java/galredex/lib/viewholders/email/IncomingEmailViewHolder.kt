/*
 * Binds incoming emails by putting the sender into the shared sender-or-recipient text view; the
 * remaining binding belongs to EmailViewHolder.
 */
package galredex.lib.viewholders.email

import android.view.ViewGroup
import android.widget.TextView

import galredex.galredex.R
import galredex.models.email.Email

open class IncomingEmailViewHolder(viewGroup: ViewGroup) : EmailViewHolder<Email>(viewGroup) {
    private val senderTv: TextView = viewGroup.findViewById(R.id.sender_or_recipient_tv)

    override fun bindSenderOrRecipient(email: Email) {
        senderTv.text = email.sender
    }
}
