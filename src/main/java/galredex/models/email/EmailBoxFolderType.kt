/*
 * Maps each folder type to a drawable resource. getIcon resolves that drawable through the
 * supplied context.
 */
package galredex.models.email

import android.content.Context

import galredex.galredex.R

enum class EmailBoxFolderType(private val iconDrawableId: Int) {

    INBOX(R.drawable.ic_inbox_black_24dp),
    OUTBOX(R.drawable.ic_send_black_24dp),
    CONCEPTS(R.drawable.ic_edit_black_24dp),
    JUNK(R.drawable.ic_block_black_24dp),
    TRASH(R.drawable.ic_delete_black_24dp);

    fun getIcon(context: Context) = context.getDrawable(this.iconDrawableId)

}
