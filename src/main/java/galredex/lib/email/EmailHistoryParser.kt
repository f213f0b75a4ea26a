/*
 * Builds the quoted-history HTML for an earlier email: a grey rule, localised From/To/Date/Subject
 * rows with HTML-escaped values, then the decoded body inserted as-is. Returns null when the email
 * has no decoded content.
 */
package galredex.lib.email

import android.content.Context
import android.text.TextUtils

import galredex.galredex.R
import galredex.models.email.Email

object EmailHistoryParser {
    const val SEPARATOR =
        "<hr style=\"border:1px solid #CCCCCC;width:100%;\" /><br>"

    fun parse(context: Context, email: Email): String? {
        if (email.decodedContent == null)
            return null

        var emailContent = "$SEPARATOR${email.toLocalisedMetadata(context)}<br><br>"
        emailContent += email.decodedContent
        return emailContent
    }

    private fun Email.toLocalisedMetadata(context: Context): String {
        val headers = listOf(
            context.getString(R.string.from) to senderRepresentation,
            context.getString(R.string.to) to recipient,
            context.getString(R.string.date) to dateOfReceipt.toString(),
            context.getString(R.string.subject) to subject
        )

        // Null values drop their row, so checkNotNull cannot fail on what remains.
        return headers
            .filterNot { it.second == null }
            .joinToString("") { (key, value) -> parseMetadataRow(key, TextUtils.htmlEncode(checkNotNull(value))) }
    }

    private val Email.senderRepresentation: String?
        get() = when {
            sender == emailAddressOfSender -> sender
            sender == null -> emailAddressOfSender
            emailAddressOfSender == null -> sender
            else -> "$sender ($emailAddressOfSender)"
        }

    internal fun parseMetadataRow(localisedKey: String, value: String) =
        "<b>$localisedKey:</b> $value<br>"
}
