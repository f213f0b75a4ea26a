/*
 * Shows styled toasts through StyleableToast. Error toasts go through showToast with the error
 * style, so both kinds share one display path and default to a short duration.
 */
package galredex.lib.helpers

import android.content.Context
import android.widget.Toast
import galredex.galredex.R
import io.github.muddz.styleabletoast.StyleableToast

object MessageHelper {

    fun showToastError(
            context: Context,
            message: String,
            length: Int = Toast.LENGTH_SHORT
    ) {
        showToast(context, message, length, R.style.Toast_Error)
    }

    fun showToast(
            context: Context,
            message: String,
            length: Int = Toast.LENGTH_SHORT,
            style: Int = R.style.Toast
    ) {
        StyleableToast.makeText(context, message, length, style).show()
    }
}
