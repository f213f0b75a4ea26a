/*
 * Declares a single deleteAll call that takes no argument to narrow what is removed.
 */
package galredex.db.persistence

interface Purgeable {
    fun deleteAll()
}
