/*
 * Binds outgoing dossier emails by putting the recipient into the same sender_or_recipient_tv view
 * that incoming holders use for the sender.
 */
package galredex.lib.viewholders.email

import android.view.ViewGroup
import android.widget.TextView

import galredex.galredex.R
import galredex.models.email.DossierEmail

class OutgoingDossierEmailViewHolder(viewGroup: ViewGroup) : DossierEmailViewHolder(viewGroup) {
    private val recipientTv: TextView = viewGroup.findViewById(R.id.sender_or_recipient_tv)

    override fun bindSenderOrRecipient(email: DossierEmail) {
        recipientTv.text = email.recipient
    }
}
