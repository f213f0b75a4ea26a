/*
 * Outgoing plain email list: wraps each row from inflateListItem in an OutgoingEmailViewHolder,
 * with Email as the item type.
 */
package galredex.adapters.email

import android.view.ViewGroup
import galredex.lib.viewholders.email.OutgoingEmailViewHolder
import galredex.models.email.Email

class OutgoingEmailAdapter : EmailAdapter<Email, OutgoingEmailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutgoingEmailViewHolder {
        return OutgoingEmailViewHolder(inflateListItem(parent))
    }

}
