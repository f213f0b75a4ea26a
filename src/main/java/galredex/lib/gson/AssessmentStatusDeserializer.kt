/*
 * Maps the status text of an API JSON element onto an [AssessmentStatus]. The element is read as a
 * string, lowercased and matched against a fixed set of phrases. Anything that does not match
 * raises InvalidAssessmentStatusException.
 */
package galredex.lib.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import galredex.lib.exceptions.InvalidAssessmentStatusException
import galredex.models.documentpart.AssessmentStatus

import java.lang.reflect.Type

/**
 * Converts the strings used in the API to an equivalent [AssessmentStatus]
 */
class AssessmentStatusDeserializer : JsonDeserializer<AssessmentStatus> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): AssessmentStatus =
        json?.asString?.lowercase()?.let {
            // Lowercasing first makes the match case-insensitive, so "Akkoord" becomes "akkoord"
            // and gives APPROVED. A null element or an unknown phrase reaches the elvis and
            // throws, carrying the raw text.
            when (it) {
                "afgewezen" ->
                    AssessmentStatus.REJECTED
                "ontvangen" ->
                    AssessmentStatus.RECEIVED
                "afgekeurd en opnieuw aan te leveren (zie toelichting)" ->
                    AssessmentStatus.REJECTED_AND_TO_BE_DELIVERED_AGAIN
                "akkoord" ->
                    AssessmentStatus.APPROVED
                "aan te leveren" ->
                    AssessmentStatus.TO_BE_DELIVERED
                "voorlopig akkoord" ->
                    AssessmentStatus.PROVISIONAL_APPROVED
                "afgewezen nog te beoordelen" ->
                    AssessmentStatus.DECLINED_YET_TO_BE_ASSESSED
                "vervallen (zie toelichting)" ->
                    AssessmentStatus.EXPIRED
                "nog te beoordelen" ->
                    AssessmentStatus.TO_BE_ASSESSED
                "in behandeling" ->
                    AssessmentStatus.PENDING
                else -> null
            }
        } ?: throw InvalidAssessmentStatusException(json?.asString)
}
