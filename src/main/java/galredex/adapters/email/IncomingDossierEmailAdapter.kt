/*
 * Incoming dossier email list: builds an IncomingDossierEmailViewHolder around a row inflated by
 * the base class's inflateListItem.
 */
package galredex.adapters.email

import android.view.ViewGroup
import galredex.lib.viewholders.email.IncomingDossierEmailViewHolder

class IncomingDossierEmailAdapter : DossierEmailAdapter<IncomingDossierEmailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IncomingDossierEmailViewHolder {
        return IncomingDossierEmailViewHolder(inflateListItem(parent))
    }

}
