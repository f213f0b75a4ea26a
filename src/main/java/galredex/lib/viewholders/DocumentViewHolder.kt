/*
 * Fills a document row with its name, a medium-format creation date, a line of description and
 * size, and an upper-cased extension, and opens the document screen for that document's id when
 * the row is tapped.
 */
package galredex.lib.viewholders

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galredex.galredex.R
import galredex.galredex.dossier.document.DocumentActivity
import galredex.lib.extensions.toMediumDateString
import galredex.models.document.Document
import java.util.Locale

class DocumentViewHolder(private val viewGroup: ViewGroup) : RecyclerView.ViewHolder(viewGroup) {

    private val extensionTv: TextView = viewGroup.findViewById(R.id.extension_tv)
    private val nameTv: TextView = viewGroup.findViewById(R.id.name_tv)
    private val dateTv: TextView = viewGroup.findViewById(R.id.date_tv)
    private val metadataTv: TextView = viewGroup.findViewById(R.id.metadata_tv)

    fun bindTo(document: Document) {
        nameTv.text = document.name
        dateTv.text = document.creationDate.toMediumDateString()
        // A null description becomes empty, so the line then starts with the two spaces and dash
        // that come before the size.
        metadataTv.text = (document.description ?: "") + "  - " + document.getHumanReadableShortSize(metadataTv.context)
        // Upper-casing uses the device's default locale, so some letters, such as i, can map
        // differently on some locales.
        extensionTv.text = document.extension.toUpperCase(Locale.getDefault())
        viewGroup.setOnClickListener { startDocumentActivity(document) }
    }

    private fun startDocumentActivity(document: Document) {
        val intent = Intent(viewGroup.context, DocumentActivity::class.java)
        intent.putExtra("documentId", document.id)
        ContextCompat.startActivity(viewGroup.context, intent, null)
    }
}
