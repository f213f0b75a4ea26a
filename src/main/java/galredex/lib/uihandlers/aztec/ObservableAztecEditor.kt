/*
 * Registers with the editor's content change watcher on construction. On each change, it passes
 * the editor and its formatted HTML to the observer.
 */
package galredex.lib.uihandlers.aztec

import galredex.lib.uihandlers.aztec.AztecManager.TextChangeObserver
import org.wordpress.aztec.AztecContentChangeWatcher.AztecTextChangeObserver
import org.wordpress.aztec.AztecText

class ObservableAztecEditor(val textView: AztecText, private val observer: TextChangeObserver) : AztecTextChangeObserver {

    init {
        textView.contentChangeWatcher.registerObserver(this)
    }

    override fun onContentChanged() {
        observer.onTextChanged(textView, textView.toFormattedHtml())
    }
}
