/*
 * Items with an integer id that can be matched by id alone.
 */
package galredex.lib.interfaces

interface Identifiable {
    val id: Int
    override fun equals(other: Any?): Boolean

    fun sameItem(other: Identifiable): Boolean {
        return id == other.id
    }
}
