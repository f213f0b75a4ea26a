/*
 * Removes matching elements from a collection and returns them, collecting them first so the
 * collection isn't modified while being iterated.
 */
package galredex.lib.extensions

import java.util.ArrayList

inline fun <T> MutableCollection<T>.filterAndRemove(predicate: (T) -> Boolean): List<T> {
    val removableElements = ArrayList<T>()
    for (element in this) {
        if (predicate(element)) removableElements.add(element)
    }
    this.removeAll(removableElements)
    return removableElements
}
