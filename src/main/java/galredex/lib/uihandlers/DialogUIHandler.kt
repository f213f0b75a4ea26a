/*
 * Forwards a view click to the dismiss callback given at construction.
 */
package galredex.lib.uihandlers

import android.view.View

open class DialogUIHandler(private val dismiss: () -> Unit) {

    fun dismiss(view: View) {
        dismiss.invoke()
    }
}
