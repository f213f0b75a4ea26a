/*
 * Gives a spinner both an ArrayAdapter over the given values and a selection listener that hands
 * the chosen item back typed as T. Call createAdapter, set the result on the spinner, then
 * register this object as its OnItemSelectedListener. Each item's text comes from the adapter's
 * default string conversion.
 */
package galredex.lib.listeners

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import galredex.lib.interfaces.LocalisedStringOwner

class LocalisedStringOwnerSpinnerSource<T : LocalisedStringOwner>(
    private val values: List<T>,
    private val onItemSelected: (T) -> Unit
): AdapterView.OnItemSelectedListener {

    fun createAdapter(context: Context): ArrayAdapter<T> {
        val adapter = ArrayAdapter(
            context,
            android.R.layout.simple_spinner_item,
            values
        )

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        return adapter
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A null parent, or an item that is not a LocalisedStringOwner, is ignored without calling
        // the callback.
        val selectedItem = parent?.getItemAtPosition(position) as? LocalisedStringOwner ?: return
        onItemSelected.invoke(selectedItem as T)
    }
}
