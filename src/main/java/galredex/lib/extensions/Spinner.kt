package galredex.lib.extensions

import android.content.Context
import android.widget.Spinner

import galredex.lib.listeners.LocalisedStringOwnerSpinnerSource

/**
 * The source supplies both the adapter and the selection listener.
 */
fun Spinner.setSource(source: LocalisedStringOwnerSpinnerSource<*>, context: Context) {
    adapter = source.createAdapter(context)
    onItemSelectedListener = source
}
