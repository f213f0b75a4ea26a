/*
 * Outgoing dossier email list: builds an OutgoingDossierEmailViewHolder around a row inflated by
 * the base class's inflateListItem.
 */
package galredex.adapters.email

import android.view.ViewGroup
import galredex.lib.viewholders.email.OutgoingDossierEmailViewHolder

class OutgoingDossierEmailAdapter : DossierEmailAdapter<OutgoingDossierEmailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutgoingDossierEmailViewHolder {
        return OutgoingDossierEmailViewHolder(inflateListItem(parent))
    }

}
