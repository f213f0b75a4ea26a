/*
 * Declares a single callback that receives the MenuAction that was clicked.
 */
package galredex.lib.listeners

import galredex.models.MenuAction

interface ActionClickListener {
    fun onActionClick(action: MenuAction)
}
