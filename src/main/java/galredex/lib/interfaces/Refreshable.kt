/*
 * Contract for anything that can reload its content on request.
 */
package galredex.lib.interfaces

interface Refreshable {
    fun refresh()
}
