/*
 * Converts a Boolean to 1 for true and 0 for false.
 */
package galredex.lib.extensions

fun Boolean.toInt(): Int {
    return if (this) 1 else 0
}
