/*
 * Keeps an Aztec rich-text signature editor in step with the signature held by an
 * EmailSignatureHolder. Construction wires the remove control and clears the signature. observe
 * must then be called with a lifecycle owner so that focus changes toggle the markup toolbar and
 * signature controls, a default signature fills the editor, and every signature change is rendered
 * into the view.
 */
package galredex.lib.uihandlers.email

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import galredex.lib.extensions.setOnClickListener
import galredex.lib.extensions.setOnFocusChangeListener
import galredex.lib.interfaces.email.EmailSignatureHolder
import galredex.lib.uihandlers.aztec.AztecManager
import org.wordpress.aztec.AztecText
import org.wordpress.aztec.toolbar.AztecToolbar

class SignatureManager(
    private val aztecManager: AztecManager,
    private val signatureView: AztecText,
    private val signatureContainer: ViewGroup,
    removeSignatureView: View,
    private val markupToolbar: AztecToolbar,
    private val signatureHolder: EmailSignatureHolder
) {

    init {
        removeSignatureView.setOnClickListener(::removeSignature)

        // Starts with no signature until observe delivers a default or later value.
        removeSignature()
    }

    internal fun toggleUI(hasFocus: Boolean) {
        // Show the markup toolbar only while the signature has focus
        aztecManager.setToolbarVisibility(markupToolbar, hasFocus)

        // Show or hide the signature controls based on focus state.
        signatureHolder.showSignatureControls.value = hasFocus
    }

    internal fun removeSignature() {
        signatureHolder.signature.value = null
    }

    private fun showSignature(signature: String) {
        signatureHolder.signature.value = signature
    }

    fun observe(lifecycleOwner: LifecycleOwner) {
        signatureView.setOnFocusChangeListener(::toggleUI)

        signatureHolder.defaultSignature.observe(lifecycleOwner, Observer {
            showSignature(it.body)
        })

        signatureHolder.signature.observe(lifecycleOwner, Observer {
            // Skips reloading when the editor already shows this HTML; a null signature is loaded
            // as empty text.
            if (signatureView.toFormattedHtml() == it)
                return@Observer

            signatureView.fromHtml(it ?: "", false)
        })
    }
}
