/*
 * Binds an email address row with a mail icon. A tap goes to the optional listener first and
 * otherwise opens a mail app through ACTION_SENDTO with the address URI.
 */
package galredex.lib.viewholders.keyvalue

import android.content.Context
import android.content.Intent
import android.view.ViewGroup

import galredex.galredex.R
import galredex.lib.listeners.OnEmailAddressClickListener
import galredex.models.email.EmailAddress

open class EmailAddressViewHolder(
    private val viewGroup: ViewGroup,
    private val onEmailAddressClickListener: OnEmailAddressClickListener? = null
) : KeyValueItemViewHolder<EmailAddress>(viewGroup) {

    override fun formatKey(context: Context, value: String): String {
        return context.getString(R.string.email_key_format).format(value)
    }

    override fun bindTo(keyValueItem: EmailAddress) {
        super.bindTo(keyValueItem)

        setTypeDrawable(R.drawable.ic_email_accent_24dp)
        // Each bind replaces the listener, so a recycled holder acts on its current item.
        viewGroup.setOnClickListener { view ->
            onClick(view.context, keyValueItem)
        }
    }

    private fun onClick(context: Context, emailAddress: EmailAddress) {
        onEmailAddressClickListener?.also {
            // Only an explicit true from the listener consumes the click. Any other result falls
            // through to the default mail intent below.
            if (it.onEmailAddressClick(emailAddress) == true) return
        }

        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = emailAddress.uri
        context.startActivity(emailIntent)
    }
}
