/*
 * Single no-argument callback signalling that something was dismissed.
 */
package galredex.lib.listeners

interface OnDismissListener {
    fun dismissed()
}
