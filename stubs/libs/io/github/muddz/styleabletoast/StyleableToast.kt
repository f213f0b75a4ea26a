// Stand-in for io.github.muddz:styleabletoast's StyleableToast (not served): a Toast whose text view takes
// the given style (android:textColor, android:background, android:padding, ... as a TextView style).
package io.github.muddz.styleabletoast

import android.content.Context
import android.widget.TextView
import android.widget.Toast

object StyleableToast {

    @Suppress("DEPRECATION")
    fun makeText(context: Context, text: String, length: Int, style: Int): Toast =
        Toast.makeText(context, text, length).apply {
            view = TextView(context, null, 0, style).also { it.text = text }
        }
}
