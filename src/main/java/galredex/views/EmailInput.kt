/*
 * A composite view that turns typed text into email recipient chips. The text in recipientsEt is
 * parsed when a newline is typed, when the field loses focus with non-blank text, or when
 * emailAddresses is assigned. Parsing collapses whitespace, splits on spaces and drops duplicates.
 * Addresses matching Patterns.EMAIL_ADDRESS are drawn as ImageSpan chips, and rejected tokens are
 * put back as plain text after them, with an error shown on recipientsTil. Each parse passes the
 * valid addresses to onEmailAddressesChangedListener, and clearing the field passes an empty list;
 * the view registers itself as the field's text watcher and focus listener.
 */
package galredex.views

import android.content.Context
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.chip.ChipDrawable
import galredex.galredex.R
import galredex.galredex.databinding.EmailInputBinding
import kotlin.math.max

class EmailInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), TextWatcher, View.OnFocusChangeListener {

    private val binding = EmailInputBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The backing field changes only through this setter, never through typing. Assigning a list
     * equal to the stored one does nothing; any other list is joined with spaces, parsed as if
     * typed, reported to the listener, and the cursor is moved to the end.
     */
    var emailAddresses: List<String> = emptyList()
        set(value) {
            if (value == field) return

            field = value
            validateAndParseEmailAddresses(value.joinToString(" "))
            with (binding.recipientsEt) {
                setSelection(binding.recipientsEt.length())
            }
        }

    var onEmailAddressesChangedListener: ((emailAddress: List<String>) -> Unit)? = null

    init {
        binding.recipientsEt.addTextChangedListener(this)
        binding.recipientsEt.onFocusChangeListener = this
    }

    /**
     * This runs before the edit is applied, so the old text, including a trailing space, is still
     * visible here.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        s ?: return
        handleTrailingWhitespaceDeletions(s, start, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * A parse rewrites the field through setText, which calls this watcher again. The rewritten
     * text contains no newline, because cleanEditable removed them all, so that second call does
     * not parse again.
     */
    override fun afterTextChanged(s: Editable) {
        when {
            newLines.containsMatchIn(s) -> {
                validateAndParseEmailAddresses(s)
                binding.recipientsEt.setSelection(binding.recipientsEt.length())
            }

            s.isBlank() -> {
                onEmailAddressesChangedListener?.invoke(emptyList())
            }
        }
    }

    /**
     * The field is made unfocusable while its text is rewritten. Setting isFocusableInTouchMode
     * back to true afterwards also makes it focusable again.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus.not() && binding.recipientsEt.text.isNullOrBlank().not()) {
            with (binding.recipientsEt) {
                isFocusable = false
                validateAndParseEmailAddresses(editableText)
                isFocusableInTouchMode = true
            }
        }
    }

    // Deleting the trailing space restores the previous text and only moves the cursor back by one.
    private fun handleTrailingWhitespaceDeletions(oldValue: CharSequence, index: Int, newCharacterLength: Int) {
        if (oldValue.lastIndex == index && newCharacterLength == 0 && oldValue[index] == ' ') {
            binding.recipientsEt.setText(oldValue)
            binding.recipientsEt.setSelection(max(0, index))
        }
    }

    private fun validateAndParseEmailAddresses(text: String) {
        val s = Editable.Factory.getInstance().newEditable(text)
        validateAndParseEmailAddresses(s)
    }

    private fun validateAndParseEmailAddresses(s: Editable) {
        var remainingEmailAddresses = cleanEditable(s).split(" ").filter { it.isNotEmpty() }.toMutableSet()
        val emailAddresses = remainingEmailAddresses
                .filter { isValidEmailAddress(it) }
        remainingEmailAddresses.removeAll(emailAddresses)

        // Each chip Editable is appended along with its span. A trailing space follows the chips
        // only when there is at least one, which separates them from any invalid text appended
        // afterwards.
        val newEditable = emailAddresses
                .joinTo(Editable.Factory.getInstance().newEditable(""), separator = " ", postfix = if (emailAddresses.isEmpty()) "" else " ") {
                    createChip(it)
                }

        if (remainingEmailAddresses.isNotEmpty()) {
            setEmailAddressesFailure(emailAddresses, newEditable, remainingEmailAddresses)
        } else {
            setEmailAddressesSuccess(emailAddresses, newEditable)
        }
    }

    /**
     * Newlines are removed outright rather than turned into spaces. Every remaining run of
     * whitespace then becomes one space, and the ends are trimmed.
     */
    private fun cleanEditable(s: Editable): String {
        return s.replace(newLines, "")
                .replace(redundantWhitespaces, " ")
                .trim()
    }

    /**
     * The span covers the whole address, so the text still holds the address but is drawn as a
     * chip. The bounds must be set because ImageSpan sizes itself from the drawable bounds.
     */
    internal fun createChip(emailAddress: String): Editable {
        val chipDrawable = ChipDrawable.createFromResource(context, R.xml.email_recipient_chip)
        chipDrawable.text = emailAddress
        chipDrawable.setTextAppearanceResource(R.style.Chip)
        chipDrawable.setBounds(0, 0, chipDrawable.intrinsicWidth, chipDrawable.intrinsicHeight)
        val span = ImageSpan(chipDrawable)
        return Editable.Factory.getInstance().newEditable(emailAddress).apply {
            setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Invalid tokens are appended as plain text after the chips, while the listener receives only
     * the valid addresses.
     */
    private fun setEmailAddressesFailure(emailAddresses: List<String>, newEditable: Editable, invalidValues: Collection<String>) {
        binding.recipientsTil.error = context.getString(R.string.invalid_email_address)
        binding.recipientsEt.setText(newEditable.append(invalidValues.joinToString(" ")))
        onEmailAddressesChangedListener?.invoke(emailAddresses)
    }

    private fun setEmailAddressesSuccess(emailAddresses: List<String>, newEditable: Editable) {
        // Clearing the error here undoes any error left by an earlier failed parse.
        binding.recipientsTil.error = null
        binding.recipientsEt.setText(newEditable)
        onEmailAddressesChangedListener?.invoke(emailAddresses)
    }

    /**
     * matches() requires the whole token to be an address, not just to contain one.
     */
    private fun isValidEmailAddress(emailAddress: String) = Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()

    private companion object {
        // Only "\n" counts here, so a lone "\r" does not trigger a parse in afterTextChanged.
        val newLines = Regex("\n")
        val redundantWhitespaces = Regex("\\s+")
    }
}
