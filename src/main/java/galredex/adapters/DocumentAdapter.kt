/*
 * Binds a paged list of Document items to DocumentViewHolder rows inflated from
 * list_item_document. IdentifiableComparator decides which items count as the same when pages are
 * diffed.
 */
package galredex.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter

import galredex.galredex.R
import galredex.lib.comparators.IdentifiableComparator
import galredex.lib.viewholders.DocumentViewHolder
import galredex.models.document.Document

class DocumentAdapter : PagedListAdapter<Document, DocumentViewHolder>(IdentifiableComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_document, parent, false) as ViewGroup
        return DocumentViewHolder(viewGroup = view)
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        // PagedListAdapter yields null for a placeholder whose page has not loaded yet; such a row
        // stays unbound until its data arrives.
        getItem(position)?.run {
            holder.bindTo(document = this)
        }
    }
}
