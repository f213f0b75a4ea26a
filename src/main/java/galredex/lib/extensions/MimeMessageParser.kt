/*
 * Inlines an email's cid-referenced images into its HTML as base64 data URIs. The HTML routine
 * walks each content ID, and the helper resolves it to a data URI from the attachment's file
 * extension.
 */
package galredex.lib.extensions

import android.util.Base64
import android.webkit.MimeTypeMap

import galredex.lib.exceptions.NoParsableImageFoundForCidException

import org.apache.commons.mail.util.MimeMessageParser

fun MimeMessageParser.getHtmlContentWithEmbeddedImages(): String {
    var htmlSource = htmlContent
    val contentIds = this.contentIds
    for (contentId in contentIds) {
        if (htmlSource.contains("cid:$contentId")) {
            // A referenced cid that can't be turned into an image aborts the whole conversion with
            // an exception. Cids the HTML never mentions are skipped.
            val base64ImageSource = getBase64ImageSourceByCid(contentId) ?: throw NoParsableImageFoundForCidException(contentId)
            htmlSource = htmlSource.replace("cid:$contentId", base64ImageSource)
        }
    }
    return htmlSource
}

fun MimeMessageParser.getBase64ImageSourceByCid(contentId: String): String? {
    val dataSource = findAttachmentByCid(contentId) ?: return null
    // The MIME type comes from the name's last extension, not the content. A name without a dot is
    // used whole as the extension.
    val extension = dataSource.name?.split(".")?.lastOrNull() ?: return null
    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: return null
    if (!mimeType.contains("image")) return null
    val binaryData = dataSource.inputStream.readBytes()
    return "data:$mimeType;base64,${Base64.encodeToString(binaryData, Base64.DEFAULT)}"
}
