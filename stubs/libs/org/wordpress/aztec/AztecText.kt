// Stand-in for org.wordpress:aztec's AztecText (not served): an EditText that holds HTML through
// android.text.Html and tells its content-change watcher of each change of text or format.
package org.wordpress.aztec

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

class AztecText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {

    val contentChangeWatcher = AztecContentChangeWatcher()

    // While the starting content is loaded, it is not reported as a change.
    private var loadingInitialContent = false

    init {
        doAfterTextChanged { if (!loadingInitialContent) contentChangeWatcher.notifyObservers() }
    }

    /** Replaces the content with [source]; with [isInit] it is the starting content, not a change. */
    fun fromHtml(source: String, isInit: Boolean = true) {
        loadingInitialContent = isInit
        try {
            // Html ends each block with a line break that would come back as an empty paragraph.
            setText(Html.fromHtml(source, Html.FROM_HTML_MODE_COMPACT).trimEnd())
        } finally {
            loadingInitialContent = false
        }
    }

    fun toFormattedHtml(): String = Html.toHtml(editableText, Html.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL).trimEnd()

    fun isEmpty(): Boolean = length() == 0

    /** Removes the format that [isFormat] matches from the selection, or sets [newSpan] over it where it has none. */
    internal fun toggleFormat(isFormat: (Any) -> Boolean, newSpan: () -> Any) {
        val content = text ?: return
        val start = minOf(selectionStart, selectionEnd)
        val end = maxOf(selectionStart, selectionEnd)
        if (start < 0 || start == end) return
        val spans = content.getSpans(start, end, Any::class.java)
            .filter { isFormat(it) && content.getSpanStart(it) < end && content.getSpanEnd(it) > start }
        if (spans.isEmpty()) content.setSpan(newSpan(), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spans.forEach {
            val spanStart = content.getSpanStart(it)
            val spanEnd = content.getSpanEnd(it)
            content.removeSpan(it)
            if (spanStart < start) content.setSpan(newSpan(), spanStart, start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            if (spanEnd > end) content.setSpan(newSpan(), end, spanEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        contentChangeWatcher.notifyObservers()
    }
}
