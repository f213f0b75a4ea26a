package galredex.lib.extensions

import android.text.Spanned

import androidx.core.text.HtmlCompat

import java.util.Locale

fun String.stringToHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * Upper-cases the first character only; the rest stays as it is.
 */
fun String.toCapitalized(): String = replaceFirstChar { it.titlecase(Locale.getDefault()) }
