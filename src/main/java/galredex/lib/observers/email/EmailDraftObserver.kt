package galredex.lib.observers.email

import android.content.Context
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import galredex.galredex.R
import galredex.models.email.EmailDraft

/**
 * Enables the send functionality if the observed @[EmailDraft] instance is not null and
 * disables it otherwise.
 * Implementing objects must implement the [send] method to define how the @[EmailDraft]
 * instance given is sent and must provide a [MenuItem] instance for the send action.
 */
interface EmailDraftObserver : Observer<EmailDraft> {

    /**
     * The [MenuItem] instance to be used to send the email.
     */
    val sendDraftMenuItem: MenuItem

    /**
     * The context required for using color resources.
     */
    fun requireContext() : Context

    /**
     * Sends the given [emailDraft].
     */
    fun send(emailDraft: EmailDraft)

    /**
     * A null draft disables sending, and a non-null draft enables it with that draft bound to the
     * click listener.
     */
    override fun onChanged(emailDraft: EmailDraft?) {
        if (emailDraft == null) {
            disableSend()
        } else {
            enableSend(emailDraft)
        }
    }

    /**
     * Disables the send functionality of the draft.
     */
    fun disableSend() {
        // The listener set by the last enableSend is left in place, and only isEnabled changes
        // here.
        setMenuItemUI(
            false,
            ContextCompat.getColor(requireContext(), R.color.colorGrey),
            DISABLED_ALPHA
        )
    }

    /**
     * Enables the send functionality of the draft.
     */
    private fun enableSend(emailDraft: EmailDraft) {
        setMenuItemUI(
            true,
            ContextCompat.getColor(requireContext(), R.color.colorWhite),
            ENABLED_ALPHA
        )

        // The listener keeps this draft, and each later non-null draft replaces it, so a click
        // sends the latest one.
        sendDraftMenuItem.setOnMenuItemClickListener {
            send(emailDraft)
            true
        }
    }

    private fun setMenuItemUI(isEnabled: Boolean, color: Int, alpha: Int) {
        // The icon is wrapped so the tint goes through DrawableCompat, then set back on the item
        // so the change is drawn.
        val sendIcon = DrawableCompat.wrap(sendDraftMenuItem.icon)

        sendIcon.alpha = alpha
        sendIcon.setTint(color)

        sendDraftMenuItem.icon = sendIcon
        sendDraftMenuItem.isEnabled = isEnabled
    }

    companion object {
        /**
         * Opaque alpha value used in UI to denote that the send action is enabled.
         */
        const val ENABLED_ALPHA = 255

        /**
         * 150 of 255 is about 59% opacity and marks send as disabled.
         */
        const val DISABLED_ALPHA = 150
    }
}
