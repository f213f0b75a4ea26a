/*
 * Incoming plain email list: wraps each row from inflateListItem in an IncomingEmailViewHolder,
 * with Email as the item type.
 */
package galredex.adapters.email

import android.view.ViewGroup
import galredex.lib.viewholders.email.IncomingEmailViewHolder
import galredex.models.email.Email

class IncomingEmailAdapter : EmailAdapter<Email, IncomingEmailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IncomingEmailViewHolder {
        return IncomingEmailViewHolder(inflateListItem(parent))
    }

}
