/*
 * Prepares a reply to an earlier email by parsing that email into history, filling the subject
 * from a string resource and adding the other party as recipient. history is appended to the base
 * content, so each draft the base class builds carries it. Without typed content or a signature
 * the draft stays null, because null is passed through unchanged.
 */
package galredex.databinding.viewmodels.email

import android.app.Application
import android.content.Context

import galredex.api.middleware.user.emailbox.EmailMiddleware
import galredex.db.dao.email.EmailSignatureDao
import galredex.galredex.R
import galredex.lib.email.EmailHistoryParser
import galredex.lib.helpers.EnvironmentManager
import galredex.models.email.Email
import galredex.models.email.EmailBox
import galredex.models.email.EmailDirection

/**
 * This view model contains all (controller) logic for replying to an email.
 */
class ComposeReplyEmailViewModel(
        app: Application,
        emailBoxes: List<EmailBox>,
        preselectedEmailBoxId: Int,
        previousEmail: Email,
        emailMiddleware: EmailMiddleware? = null,
        emailSignatureDao: EmailSignatureDao? = null,
        environmentManager: EnvironmentManager? = null
) : ComposeEmailViewModel(
        app,
        emailBoxes,
        preselectedEmailBoxId,
        emailMiddleware,
        emailSignatureDao,
        environmentManager
) {

    /**
     * The parsed history of the email being replied to, appended to the content.
     */
    var history: String? = null

    /**
     * Null stays null so the base checks still reject a reply with no content or signature;
     * otherwise history follows after two HTML line breaks.
     */
    override fun getContentWithSignature(): String? = when {
        super.getContentWithSignature() == null -> null
        history == null -> super.getContentWithSignature()
        else -> super.getContentWithSignature() + "<br><br>" + history!!
    }

    init {
        // Runs after the base constructor, so the subject and recipients set here feed the draft
        // sources already registered there.
        initFromPreviousEmail(app, previousEmail)
    }

    private fun initFromPreviousEmail(context: Context, previousEmail: Email) {
        history = EmailHistoryParser.parse(context, previousEmail)
        setInitialSubject(context, previousEmail)
        setInitialRecipient(previousEmail)
    }

    private fun setInitialSubject(context: Context, previousEmail: Email) {
        val subject = previousEmail.subject ?: return

        // The original subject is inserted into the R.string.reply_subject format; without one,
        // the subject is left unset.
        this.subject.value = context.getString(R.string.reply_subject, subject)
    }

    private fun setInitialRecipient(previousEmail: Email) {
        // An incoming email is answered to its sender, any other to its recipient; a missing
        // address leaves recipients unchanged.
        if (previousEmail.direction == EmailDirection.IN) {
            previousEmail.emailAddressOfSender?.run { setInitialRecipient(this) }
        } else {
            previousEmail.recipient?.run { setInitialRecipient(this) }
        }
    }

    private fun setInitialRecipient(recipient: String) {
        // Appends rather than replaces, so recipients already present are kept.
        recipients.value = (recipients.value ?: listOf()) + recipient
    }
}
