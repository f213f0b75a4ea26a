/*
 * Lists EmailBoxFolder items, each row showing the folder name with an icon for its type. Tapping
 * a row opens EmailBoxFolderActivity for that folder. The inner holder extends TextViewHolder,
 * whose bindTo sets the text before the icon and click listener are added.
 */
package galredex.adapters.email

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import galredex.galredex.R
import galredex.galredex.email.EmailBoxFolderActivity
import galredex.lib.comparators.IdentifiableComparator
import galredex.lib.viewholders.TextViewHolder
import galredex.models.email.EmailBoxFolder

class EmailBoxFolderAdapter : ListAdapter<EmailBoxFolder, EmailBoxFolderAdapter.EmailBoxFolderViewHolder>(IdentifiableComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmailBoxFolderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_email_box_folder, parent, false)
        return EmailBoxFolderViewHolder(view as ViewGroup)
    }

    override fun onBindViewHolder(holder: EmailBoxFolderViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bindTo(item)
    }

    inner class EmailBoxFolderViewHolder(private val viewGroup: ViewGroup) : TextViewHolder(viewGroup) {

        fun bindTo(emailBoxFolder: EmailBoxFolder) {
            super.bindTo(emailBoxFolder.name)
            // The icon goes in the start slot. A folder with no type gets no icon, which also
            // clears any icon left from a reused row.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(emailBoxFolder.type?.getIcon(textView.context), null, null, null)

            // The listener is set again on every bind, so a recycled row opens its current folder.
            viewGroup.setOnClickListener {
                startEmailBoxFolderActivity(emailBoxFolder)
            }
        }

        private fun startEmailBoxFolderActivity(emailBoxFolder: EmailBoxFolder) {
            val intent = Intent(viewGroup.context, EmailBoxFolderActivity::class.java)
            // Only the folder id travels in the intent, under the key emailBoxFolderId.
            intent.putExtra("emailBoxFolderId", emailBoxFolder.id)
            ContextCompat.startActivity(viewGroup.context, intent, null)
        }

    }

}
