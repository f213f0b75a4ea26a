/*
 * Pages EmailBoxMixin rows into a list and tracks which boxes are expanded. Each
 * EmailBoxViewHolder gets this adapter as its CollapseableListener. Its onExpand and onCollapse
 * calls add or remove the row's emailBox in a set that callers read through expandedEmailBoxes.
 */
package galredex.adapters.email

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import galredex.db.mixins.EmailBoxMixin
import galredex.galredex.R
import galredex.lib.comparators.IdentifiableComparator
import galredex.lib.interfaces.CollapseableListener
import galredex.lib.viewholders.email.EmailBoxViewHolder
import galredex.models.email.EmailBox

class EmailBoxAdapter : PagedListAdapter<EmailBoxMixin, EmailBoxViewHolder>(IdentifiableComparator()), CollapseableListener<EmailBoxMixin> {

    private val mutableExpandedEmailBoxes: MutableSet<EmailBox> = mutableSetOf()
    /**
     * A read-only view of the same set object, so it reflects later expands and collapses without
     * copying.
     */
    val expandedEmailBoxes: Set<EmailBox> = mutableExpandedEmailBoxes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmailBoxViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_email_box, parent, false)
        return EmailBoxViewHolder(view as ViewGroup, this)
    }

    override fun onBindViewHolder(holder: EmailBoxViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bindTo(item)
    }

    override fun onExpand(item: EmailBoxMixin) {
        // Adding a box that is already expanded leaves the set unchanged.
        mutableExpandedEmailBoxes.add(item.emailBox)
    }

    override fun onCollapse(item: EmailBoxMixin) {
        mutableExpandedEmailBoxes.remove(item.emailBox)
    }

}
