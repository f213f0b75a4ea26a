package galredex.lib.extensions

import android.view.View

/**
 * For handlers that don't need the clicked view, such as function references.
 */
fun View.setOnClickListener(onClick: () -> Unit) = setOnClickListener(View.OnClickListener { onClick() })

/**
 * Hidden (GONE) when the value is null or blank, shown otherwise. The text itself is not set.
 */
fun View.hideIfNullOrBlank(value: String?) {
    visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
}

fun View.setOnFocusChangeListener(onFocusChange: (Boolean) -> Unit) =
    setOnFocusChangeListener(View.OnFocusChangeListener { _, hasFocus -> onFocusChange(hasFocus) })

@JvmName("setOnFocusChangeListenerOf")
fun setOnFocusChangeListener(view: View, onFocusChange: (Boolean) -> Unit) = view.setOnFocusChangeListener(onFocusChange)
