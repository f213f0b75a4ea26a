/*
 * Shows a paged list of DocumentPartMixin rows, each with a product name, the part's description
 * and a status line, and opens DocumentPartActivity for a tapped row. Binding reads both the
 * mixin's optional product and its documentPart. The click handler passes that part's dossierId
 * and id to the new activity as intent extras.
 */
package galredex.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import galredex.db.mixins.DocumentPartMixin
import galredex.galredex.R
import galredex.galredex.dossier.documentpart.DocumentPartActivity
import galredex.lib.comparators.IdentifiableComparator
import galredex.lib.extensions.hideIfNullOrBlank
import galredex.models.documentpart.DocumentPart

class DocumentPartAdapter :
    PagedListAdapter<DocumentPartMixin, DocumentPartAdapter.DocumentPartViewHolder>(IdentifiableComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentPartViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_document_part, parent, false) as ViewGroup
        return DocumentPartViewHolder(viewGroup = view)
    }

    override fun onBindViewHolder(holder: DocumentPartViewHolder, position: Int) {
        getItem(position)?.run {
            holder.bindTo(documentPartMixin = this)
        }
    }

    inner class DocumentPartViewHolder(private val viewGroup: ViewGroup) : RecyclerView.ViewHolder(viewGroup) {

        private val productName: TextView = viewGroup.findViewById(R.id.product_name_tv)
        private val description: TextView = viewGroup.findViewById(R.id.document_part_description_tv)
        private val assessmentOrToBeSuppliedByStatus: TextView = viewGroup.findViewById(R.id.assessment_or_to_be_supplied_by_status_tv)

        fun bindTo(documentPartMixin: DocumentPartMixin) {
            // The product may be null, so the same description is passed to hideIfNullOrBlank to
            // hide the name view when there is no product or its description is blank.
            productName.apply {
                text = documentPartMixin.product?.description
                hideIfNullOrBlank(documentPartMixin.product?.description)
            }
            description.text = documentPartMixin.documentPart.description
            // The DocumentPart builds this string itself from the row's context, giving either an
            // assessment status or a supplied-by text.
            assessmentOrToBeSuppliedByStatus.text = documentPartMixin.documentPart.getAssessmentStatusOrSuppliedByString(viewGroup.context)

            // The click handler is set on the whole row at each bind, so a recycled holder opens
            // the part it currently shows.
            viewGroup.setOnClickListener {
                startDocumentPartActivity(documentPart = documentPartMixin.documentPart)
            }
        }

        private fun startDocumentPartActivity(documentPart: DocumentPart) {
            val intent = Intent(viewGroup.context, DocumentPartActivity::class.java).apply {
                // Both ids travel under these literal keys, so any code reading this intent must
                // use the same strings.
                putExtra("dossierId", documentPart.dossierId)
                putExtra("documentPartId", documentPart.id)
            }
            viewGroup.context.startActivity(intent)
        }
    }
}
