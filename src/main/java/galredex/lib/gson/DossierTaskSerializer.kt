/*
 * Reshapes a DossierTask's JSON for the API through TaskSerializer's POST and PATCH hooks.
 */
package galredex.lib.gson

import com.google.gson.JsonObject

import galredex.lib.extensions.getAsOptional
import galredex.models.task.DossierTask

/**
 * Specifies the structure of the different properties when sent over to the API
 */
class DossierTaskSerializer : TaskSerializer<DossierTask>() {

    /**
     * On POST the plain ids under "initiator" and "verantwoordelijkePersoon" are each wrapped as
     * {"id": value}. A responsible person also sets "verantwoordelijke" to "Persoon". An absent
     * initiator stays absent.
     */
    override fun handlePOSTHttpMethod(jsonObject: JsonObject): JsonObject {
        val initiatorObject = JsonObject()
        jsonObject.remove("initiator")?.let {
            initiatorObject.add("id", it)
            jsonObject.add("initiator", initiatorObject)
        }

        val personObject = JsonObject()
        jsonObject.remove("verantwoordelijkePersoon").getAsOptional()?.let {
            personObject.add("id", it)
            jsonObject.add("verantwoordelijkePersoon", personObject)
            jsonObject.addProperty("verantwoordelijke", "Persoon")
        }
        return jsonObject
    }

    /**
     * On PATCH both relation fields are dropped, so an update never sends them.
     */
    override fun handlePatchHTTPMethod(jsonObject: JsonObject): JsonObject =
        jsonObject.apply {
            remove("verantwoordelijkePersoon")
            remove("initiator")
        }
}
