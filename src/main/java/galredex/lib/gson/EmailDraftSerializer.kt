/*
 * Serializes an EmailDraft with the Gson from GSON().getGson(this), then reshapes the resulting
 * tree. Recipient strings become objects keyed by "emailadres", and an empty "bijlagen" array is
 * removed before sending.
 */
package galredex.lib.gson

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import galredex.models.email.EmailDraft

import java.lang.reflect.Type

/**
 * Transforms a list of string into receivers that have an email address.
 * And it removes attachments if the list is empty.
 */
class EmailDraftSerializer : JsonSerializer<EmailDraft> {

    companion object {
        const val EMAIL_ADDRESS_KEY = "emailadres"
        const val RECIPIENTS_KEY = "ontvangers"
        const val ATTACHMENTS_KEY = "bijlagen"
    }

    /**
     * Created lazily on first use. The same instance also turns the recipient maps back into JSON
     * in serializeRecipients.
     */
    private val gson: Gson by lazy { GSON().getGson(this) }

    override fun serialize(
        src: EmailDraft?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?,
    ): JsonElement =
        gson
            .toJsonTree(src)
            .apply {
                // A null draft gives a non-object tree, which is returned unchanged.
                if (isJsonObject) {
                    asJsonObject.run {
                        serializeRecipients(this)
                        removeAttachmentsIfEmpty(this)
                    }
                }
            }

    /**
     * The array is removed and re-added in the new shape, so ["a@x"] becomes
     * [{"emailadres":"a@x"}].
     */
    private fun serializeRecipients(jsonObject: JsonObject) {
        jsonObject
            .remove(RECIPIENTS_KEY)
            .asJsonArray
            .map { mapOf(EMAIL_ADDRESS_KEY to it.asString) }
            .let { jsonObject.add(RECIPIENTS_KEY, gson.toJsonTree(it)) }
    }

    private fun removeAttachmentsIfEmpty(jsonObject: JsonObject) {
        // A non-empty attachment list is kept as it is.
        if (jsonObject[ATTACHMENTS_KEY].asJsonArray.size() == 0) {
            jsonObject.remove(ATTACHMENTS_KEY)
        }
    }
}
