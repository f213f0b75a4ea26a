/*
 * Lambda forms of two EditText listeners: one passes only the text after each change, the other
 * reacts only to the keyboard's done action.
 */
package galredex.lib.extensions

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText

/**
 * Registers the watcher and returns it, so the caller can later pass it to
 * removeTextChangedListener.
 */
fun EditText.addTextChangedListener(afterTextChanged: (Editable?) -> Unit): TextWatcher =
    object : TextWatcher {
        // The before and during callbacks stay empty; only the final Editable reaches the lambda.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = afterTextChanged.invoke(s)
    }.also { addTextChangedListener(it) }

/**
 * Runs [onDone] on the keyboard's done action; other actions keep their default handling.
 */
fun EditText.setOnDoneListener(onDone: () -> Unit) = setOnEditorActionListener { _, actionId, _ ->
    (actionId == EditorInfo.IME_ACTION_DONE).also { if (it) onDone() }
}
