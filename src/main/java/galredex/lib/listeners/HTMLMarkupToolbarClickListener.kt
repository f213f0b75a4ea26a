package galredex.lib.listeners

import org.wordpress.aztec.toolbar.AztecToolbarClickListener

/**
 * Handed to Aztec with each editor and toolbar pair; the toolbar applies the HTML markup itself.
 */
class HTMLMarkupToolbarClickListener : AztecToolbarClickListener
