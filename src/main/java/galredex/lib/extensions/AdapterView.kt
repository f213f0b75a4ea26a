/*
 * Adapts the two-method item-selected listener to a single lambda, forwarding each selection to
 * the callback.
 */
package galredex.lib.extensions

import android.view.View
import android.widget.AdapterView

inline fun AdapterView<*>.setOnItemSelectedListener(
    crossinline onItemSelectedCallback: (AdapterView<*>?, View?, Int, Long) -> Unit
) {
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            onItemSelectedCallback(parent, view, position, id)
        }

        // Clearing the selection triggers nothing.
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}
