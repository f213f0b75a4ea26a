/*
 * Expands a selection to the space-delimited word around its start index. It reports the result
 * through the listener: reselect with the word bounds, or saveSelection with the unchanged range.
 * A caret at the very end of the text is saved unchanged. A selection that already matches the
 * word is also saved unchanged.
 */
package galredex.lib.uihandlers

import android.text.Editable

class WordSelectionManager (
    private val startSelectionIndex: Int,
    private val endSelectionIndex: Int,
    private val listener: WordSelectionListener,
    private val text: Editable?
) {

    private val textLength by lazy { text?.length ?: 0 }

    fun requestNewSelection() {
        if (isSelectionAtEndOfText()) {
            listener.saveSelection(startSelectionIndex, endSelectionIndex)
            return
        }

        selectWord()
    }

    private fun selectWord() {
        // For the text "foo bar" with start 5, the prefix "foo b" has its last space at 3, so the
        // word starts at 4. With no space before the start, lastIndexOf gives -1, which becomes 0.
        val wordStartIndex = text?.subSequence(0, minOf(startSelectionIndex, textLength))
            ?.toString()?.lastIndexOf(" ")?.plus(1) ?: 0
        // With no space after the start, the end falls back to the last index. For "foo bar" that
        // is 6, so reselect(4, 7) is sent.
        val wordEndIndex = text?.indexOf(" ", startIndex = startSelectionIndex)
            ?.takeIf { it >= 0 } ?: (textLength - 1)

        if (isRequestedSelectionWord(wordStartIndex, wordEndIndex + 1)) {
            listener.saveSelection(startSelectionIndex, endSelectionIndex)
            return
        }

        listener.reselect(wordStartIndex,  wordEndIndex + 1)
    }

    private fun isRequestedSelectionWord(wordStartIndex: Int, wordEndIndex: Int) =
        startSelectionIndex == wordStartIndex && endSelectionIndex == wordEndIndex

    private fun isSelectionAtEndOfText() =
        startSelectionIndex == textLength && endSelectionIndex == textLength


    interface WordSelectionListener {
        fun reselect(startSelectionIndex: Int, endSelectionIndex: Int)
        fun saveSelection(startSelectionIndex: Int, endSelectionIndex: Int)
    }
}
