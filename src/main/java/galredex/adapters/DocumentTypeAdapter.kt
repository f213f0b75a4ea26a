/*
 * Lists paged DocumentType entries as plain text rows and reports the tapped entry through
 * onItemSelectedListener. The row holder reuses TextViewHolder to show the name and adds click
 * handling on top of it.
 */
package galredex.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter

import galredex.galredex.R
import galredex.lib.comparators.IdentifiableComparator
import galredex.lib.viewholders.TextViewHolder
import galredex.models.document.DocumentType

class DocumentTypeAdapter : PagedListAdapter<DocumentType, DocumentTypeAdapter.DocumentTypeViewHolder>(IdentifiableComparator()) {

    /**
     * This property is read only when a row is tapped, so it may be set or replaced after rows are
     * bound. While it is null, taps do nothing.
     */
    var onItemSelectedListener: ((DocumentType) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentTypeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_text, parent, false) as ViewGroup
        return DocumentTypeViewHolder(viewGroup = view)
    }

    override fun onBindViewHolder(holder: DocumentTypeViewHolder, position: Int) {
        getItem(position)?.run {
            holder.bindTo(documentType = this)
        }
    }

    inner class DocumentTypeViewHolder(private val viewGroup: ViewGroup) : TextViewHolder(viewGroup) {

        fun bindTo(
            documentType: DocumentType
        ) {
            super.bindTo(text = documentType.name)
            // Each bind replaces the previous handler, so a recycled holder reports its current
            // document type.
            viewGroup.setOnClickListener {
                onItemSelectedListener?.invoke(documentType)
            }
        }
    }
}
