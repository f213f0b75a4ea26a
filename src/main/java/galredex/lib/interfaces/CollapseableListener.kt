/*
 * Callbacks that report when an item of type T expands or collapses.
 */
package galredex.lib.interfaces

interface CollapseableListener<T> {
    fun onExpand(item: T)
    fun onCollapse(item: T)
}
