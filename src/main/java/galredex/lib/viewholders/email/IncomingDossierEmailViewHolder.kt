/*
 * Incoming dossier email row that fills the shared sender-or-recipient text view with the sender.
 */
package galredex.lib.viewholders.email

import android.view.ViewGroup
import android.widget.TextView
import galredex.galredex.R
import galredex.models.email.DossierEmail

/**
 * A [ViewHolder] for showing information of an incoming [DossierEmail]
 */
class IncomingDossierEmailViewHolder(viewGroup: ViewGroup) : DossierEmailViewHolder(viewGroup) {

    private val senderTv: TextView = viewGroup.findViewById(R.id.sender_or_recipient_tv)

    override fun bindSenderOrRecipient(email: DossierEmail) {
        // Incoming mail shows its sender in the view laid out for either party.
        senderTv.text = email.sender
    }

}
