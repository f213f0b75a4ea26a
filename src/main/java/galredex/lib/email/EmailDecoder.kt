/*
 * Turns an email's Base64 field into HTML by decoding the bytes, parsing them as a MIME message
 * and preferring HTML with embedded inline images. If no inline image can be parsed, it falls back
 * to the HTML without them. MessagingException and IOException during parsing are logged and give
 * null; other exceptions propagate.
 */
package galredex.lib.email

import android.util.Base64

import galredex.lib.analytics.AnalyticsManager
import galredex.lib.exceptions.NoParsableImageFoundForCidException
import galredex.lib.extensions.getHtmlContentWithEmbeddedImages
import galredex.models.email.Email

import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.Properties

import javax.mail.MessagingException
import javax.mail.Session
import javax.mail.internet.MimeMessage

import org.apache.commons.mail.util.MimeMessageParser

object EmailDecoder {

    fun decodeContent(email: Email): String? {
        val base64EncodedContent = email.base64EncodedContent ?: return null
        // Base64 decoding runs before the try block, so a failure here never reaches
        // handleDecodingException.
        val rawMimeMessage = Base64.decode(base64EncodedContent, 0) ?: return null
        var decodedContent: String? = null

        try {
            decodedContent = parseRawMimeMessage(rawMimeMessage)
        } catch (e: Exception) {
            handleDecodingException(e)
        }

        return decodedContent
    }

    private fun handleDecodingException(t: Throwable) {
        // Only the two expected parse failures are logged; anything else is rethrown to the caller
        // of decodeContent.
        when (t) {
            is MessagingException, is IOException -> {
                AnalyticsManager.shared.logExceptionIfUnexpected(t)
            }
            else -> throw t
        }
    }

    private fun parseRawMimeMessage(rawMimeMessage: ByteArray) : String? {
        // The session only serves to build the MimeMessage from memory; nothing here sends or
        // fetches mail.
        val javaMailSession = Session.getDefaultInstance(Properties())
        val mimeMessage = MimeMessage(javaMailSession, ByteArrayInputStream(rawMimeMessage))
        val parser = MimeMessageParser(mimeMessage)
        // The parser's HTML content is only filled in after parse(), so this call must come before
        // reading it.
        parser.parse()
        var htmlContent: String?
        try {
            htmlContent = parser.getHtmlContentWithEmbeddedImages()
        } catch (e: NoParsableImageFoundForCidException) {
            AnalyticsManager.shared.logExceptionIfUnexpected(e)
            // Fall back to the HTML content without embedded images
            htmlContent = parser.htmlContent
        }
        // May be null when the message has no HTML part.
        return htmlContent
    }
}
