/*
 * Turns numbers and booleans into localised text taken from the app's string resources.
 */
package galredex.lib

import android.content.Context
import galredex.galredex.R

object StringUtil {

    // Singular form for exactly one month, plural form otherwise
    fun formatMonths(context: Context, months: Int): String {
        return when (months) {
            // Zero and negative counts also take the plural form, for example 0 gives
            // multiple_months filled with 0.
            1 -> context.getString(R.string.one_month)
            else -> context.getString(R.string.multiple_months, months)
        }
    }

    /**
     * Maps true to the localised "yes" resource and false to "no".
     */
    fun getLocalisedStringForBoolean(context: Context, input: Boolean): String {
        return when (input) {
            true -> context.getString(R.string.yes)
            false -> context.getString(R.string.no)
        }
    }
}
