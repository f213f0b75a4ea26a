// Stand-in for org.wordpress:aztec's Aztec entry point (not served): binds a toolbar's format buttons to an editor.
package org.wordpress.aztec

import org.wordpress.aztec.toolbar.AztecToolbar
import org.wordpress.aztec.toolbar.AztecToolbarClickListener

object Aztec {

    // The toolbar applies its formats itself; the listener is told nothing.
    fun with(visualEditor: AztecText, toolbar: AztecToolbar, toolbarClickListener: AztecToolbarClickListener) {
        toolbar.bind(visualEditor)
    }
}
