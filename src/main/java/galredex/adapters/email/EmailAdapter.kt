package galredex.adapters.email

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import galredex.galredex.R
import galredex.lib.comparators.IdentifiableComparator
import galredex.lib.viewholders.email.EmailViewHolder
import galredex.models.email.Email

/**
 * Paged list of emails; subclasses only create the holder, on the row that inflateListItem gives.
 */
abstract class EmailAdapter<T : Email, VH : EmailViewHolder<T>> : PagedListAdapter<T, VH>(IdentifiableComparator()) {

    protected fun inflateListItem(parent: ViewGroup): ViewGroup =
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_email, parent, false) as ViewGroup

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Placeholders of rows not loaded yet are left unbound.
        val item = getItem(position) ?: return
        holder.bindTo(item)
    }
}
