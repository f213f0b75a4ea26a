/*
 * Shows email attachments in a horizontal list. Each row has the attachment's name, its short
 * size, and either a thumbnail bitmap or its uppercased file extension. A tap hands the attachment
 * to the optional callback from the constructor. EmailAttachmentComparator decides sameness when
 * lists are submitted.
 */
package galredex.adapters.email

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import galredex.galredex.R
import galredex.lib.comparators.EmailAttachmentComparator
import galredex.lib.viewholders.HorizontalViewHolder
import galredex.models.email.EmailAttachment
import java.util.Locale

/**
 * With no callback, rows still take taps but do nothing.
 */
class HorizontalEmailAttachmentAdapter(private val onClickListener: ((EmailAttachment) -> Unit)? = null) :
        ListAdapter<EmailAttachment, HorizontalViewHolder<EmailAttachment>>(EmailAttachmentComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalViewHolder<EmailAttachment> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_attachment_horizontal, parent, false)
        return EmailAttachmentViewHolder(view as ViewGroup)
    }

    override fun onBindViewHolder(holder: HorizontalViewHolder<EmailAttachment>, position: Int) {
        val item = getItem(position) ?: return
        holder.bindTo(item)
    }

    inner class EmailAttachmentViewHolder(viewGroup: ViewGroup) : HorizontalViewHolder<EmailAttachment>(viewGroup) {

        private val nameView: TextView = viewGroup.findViewById(R.id.name_tv)
        private val extensionView: TextView = viewGroup.findViewById(R.id.extension_tv)
        private val extensionContainer: View = viewGroup.findViewById(R.id.extension_container)
        private val thumbnailView: ImageView = viewGroup.findViewById(R.id.thumbnail_iv)
        private val sizeView: TextView = viewGroup.findViewById(R.id.size_tv)

        override fun bindTo(item: EmailAttachment) {
            nameView.text = item.name
            sizeView.text = item.getHumanReadableShortSize(sizeView.context)

            setBitmapOrExtension(item)

            viewGroup.setOnClickListener {
                onClickListener?.invoke(item)
            }
        }

        private fun setBitmapOrExtension(item: EmailAttachment) {
            // also returns the bitmap itself, so the elvis branch runs only when thumbnail is
            // null; in that case the extension view is shown instead.
            item.thumbnail?.also(::setThumbnail) ?: setExtension(item.extension)
        }

        private fun setExtension(extension: String) {
            // Locale.ROOT keeps the result independent of the device language, so pdf becomes PDF
            // everywhere.
            extensionView.text = extension.uppercase(Locale.ROOT)
            // Each branch sets the visibility of both views because holders are reused and may
            // still show the other kind of item.
            thumbnailView.visibility = View.GONE
            extensionContainer.visibility = View.VISIBLE
        }

        private fun setThumbnail(thumbnail: Bitmap) {
            thumbnailView.setImageBitmap(thumbnail)
            // INVISIBLE here keeps the extension container's space, unlike the GONE used for the
            // thumbnail in setExtension.
            extensionContainer.visibility = View.INVISIBLE
            thumbnailView.visibility = View.VISIBLE
        }

    }

}
