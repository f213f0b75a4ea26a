/*
 * Turns a Gson JSON null into a Kotlin null so callers can use safe calls and elvis defaults.
 */
package galredex.lib.extensions

import com.google.gson.JsonElement

fun JsonElement.getAsOptional(): JsonElement? {
    return if (this.isJsonNull) null
    else this
}
