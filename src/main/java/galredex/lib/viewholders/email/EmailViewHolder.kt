/*
 * Base row for an email. bindTo fills in the subject, the medium date and the unread dot, leaves
 * the sender or recipient to a subclass, and sets a click that launches detailActivityClass with
 * extras from createActivityArguments. Subclasses change the target screen by overriding the class
 * property and add arguments by overriding the bundle builder.
 */
package galredex.lib.viewholders.email

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galredex.galredex.R
import galredex.galredex.email.EmailActivity
import galredex.galredex.email.EmailFromBoxFolderActivity
import galredex.lib.extensions.toMediumDateString
import galredex.models.email.Email

abstract class EmailViewHolder<T : Email>(private val viewGroup: ViewGroup) : RecyclerView.ViewHolder(viewGroup) {

    private val subjectTv: TextView = viewGroup.findViewById(R.id.subject_tv)
    private val dateTimeTv: TextView = viewGroup.findViewById(R.id.date_time_tv)
    private val unreadIndicatorIv: ImageView = viewGroup.findViewById(R.id.unread_indicator_iv)

    /**
     * This is read only when a row is tapped, well after construction, so any subclass override is
     * already set by then.
     */
    protected open val detailActivityClass: Class<out EmailActivity<out Email>> = EmailFromBoxFolderActivity::class.java

    open fun bindTo(email: T) {
        bindSenderOrRecipient(email)
        subjectTv.text = email.subject
        dateTimeTv.text = email.dateOfReceipt.toMediumDateString()
        unreadIndicatorIv.visibility = if (email.read) View.GONE else View.VISIBLE
        viewGroup.setOnClickListener { startEmailActivity(email) }
    }

    private fun startEmailActivity(email: T) {
        val context = viewGroup.context
        val intent = Intent(context, detailActivityClass)
        intent.putExtras(createActivityArguments(email))
        ContextCompat.startActivity(context, intent, null)
    }

    protected open fun createActivityArguments(email: T): Bundle {
        return Bundle().apply {
            putInt("emailId", email.id)
            // The !! repeats the null check just made; when the id is null, the key is left out of
            // the bundle instead of being stored.
            if (email.emailBoxFolderId != null) putInt("emailBoxFolderId", email.emailBoxFolderId!!)
        }
    }

    /**
     * Binds the sender or recipient
     */
    protected abstract fun bindSenderOrRecipient(email: T)
}
