/*
 * Builds a RemotePagedList from a paged response. `_embedded` is flattened, and the `_links`
 * object is removed and read for the first, previous, next and last page numbers. The array under
 * the first remaining key is then parsed, by a Gson without this adapter, into the list's items.
 */
package galredex.lib.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import galredex.api.RemotePagedList
import galredex.api.responses.RemoteEntity

import java.lang.reflect.Type

class RemotePagedListDeserializer : RemoteEntityDeserializer<RemotePagedList<RemoteEntity>>() {

    companion object {
        const val FIRST = "eerste"
        const val LAST = "laatste"
        const val NEXT = "volgende"
        const val PREVIOUS = "vorige"

        /**
         * Matches the digits after `pagina=` only when that `pagina=` is not preceded by an
         * underscore. So in "?per_pagina=20&pagina=3" it matches 3, not 20.
         */
        private const val PAGE_NUMBER_REGEX = "(?<=(?<!_)pagina=)(\\d+)"
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): RemotePagedList<RemoteEntity> {
        // The response must be an object that contains a `_links` object. An array, or a response
        // with no `_links`, fails before any item is read.
        val flattenedJson = flattenEmbeddedJson(json).asJsonObject

        /** Extract the links **/
        val links = flattenedJson.remove("_links").asJsonObject

        // Create the instance of the paged list and populate the dataset
        val list = extractPaginationData(links)

        // When `_links` was the only key, the list is returned with page numbers and no items.
        // Otherwise only the first remaining key is read, and its value must be an array.
        val dataPropertyName = flattenedJson.keySet().firstOrNull() ?: return list
        val dataArray = flattenedJson.getAsJsonArray(dataPropertyName)

        list.addAll(GSON().getGson(this).fromJson(dataArray, typeOfT))

        return list
    }

    private fun extractPaginationData(links: JsonObject): RemotePagedList<RemoteEntity> {
        return RemotePagedList(
            firstPage = getPageNumberFromLinksIfExists(links, FIRST),
            previousPage = getPageNumberFromLinksIfExists(links, PREVIOUS),
            nextPage = getPageNumberFromLinksIfExists(links, NEXT),
            lastPage = getPageNumberFromLinksIfExists(links, LAST)
        )
    }

    private fun getPageNumberFromLinksIfExists(links: JsonObject, field: String): Int? {
        // A missing link gives null. A link that is present but is not an object throws.
        val jsonObject = links.get(field)?.asJsonObject
        return jsonObject?.let {
            getPageNumberFromHref(it)
        }
    }

    private fun getPageNumberFromHref(jsonObject: JsonObject): Int? {
        val regex = Regex(PAGE_NUMBER_REGEX)
        // An href with no matching digits gives null, so "...?pagina=4" gives 4. A digit run too
        // large for Int throws NumberFormatException.
        return regex
            .find(jsonObject.get("href").asString)?.value?.toInt()
    }
}
