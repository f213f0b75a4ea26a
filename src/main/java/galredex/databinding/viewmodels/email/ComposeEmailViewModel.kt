/*
 * Collects the input for a new email and turns it into an EmailDraft for sending. recipients,
 * subject, content, signature and attachments all feed draft, which is rebuilt on each change and
 * is null until every required part is present and non-blank. Setting the selected box index keeps
 * the middleware's emailBoxId in step with emailBoxes, and send posts a draft on an IO thread,
 * with progress exposed through networkState.
 */
package galredex.databinding.viewmodels.email

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import galredex.GalreDexOnRoute
import galredex.api.NetworkState
import galredex.api.middleware.user.emailbox.EmailMiddleware
import galredex.databinding.responsehandlers.CompletableResponseHandler
import galredex.db.dao.email.EmailSignatureDao
import galredex.lib.helpers.EnvironmentManager
import galredex.lib.interfaces.EmailAttachmentsHolder
import galredex.lib.interfaces.NetworkStateHolder
import galredex.lib.interfaces.email.EmailSignatureHolder
import galredex.models.email.EmailAttachment
import galredex.models.email.EmailBox
import galredex.models.email.EmailDraft
import galredex.models.email.EmailSignature

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Contains all (controller) logic for composing a new email. This involves validation of the
 * input from the [draft] of a new email.
 */
open class ComposeEmailViewModel @JvmOverloads constructor(
        app: Application,
        val emailBoxes: List<EmailBox>,
        preselectedEmailBoxId: Int,
        emailMiddleware: EmailMiddleware? = null,
        emailSignatureDao: EmailSignatureDao? = null,
        injectableEnvManager: EnvironmentManager? = null
) : AndroidViewModel(app), NetworkStateHolder, EmailAttachmentsHolder, EmailSignatureHolder {

    companion object {
        /**
         * Index chosen when preselectedEmailBoxId matches no box in emailBoxes.
         */
        private const val DEFAULT_SELECTED_EMAIL_BOX_INDEX = 0
    }

    private val middleware = emailMiddleware ?: EmailMiddleware(app, preselectedEmailBoxId)

    /**
     * Falls back to the DAO of GalreDexOnRoute.unauthenticatedDb when none is injected.
     */
    private val signatureDao = emailSignatureDao
            ?: GalreDexOnRoute.unauthenticatedDb.emailSignatureDao()

    private val environmentManager = injectableEnvManager ?: EnvironmentManager(app)

    private val mutableNetworkState = MutableLiveData<NetworkState>()

    override val networkState: LiveData<NetworkState>
        get() = mutableNetworkState

    /**
     * Looked up in the DAO only when the environment has a default signature id; otherwise an
     * empty MutableLiveData.
     */
    override val defaultSignature: LiveData<EmailSignature> =
            environmentManager.defaultEmailSignatureId?.let { signatureDao.get(it) }
                    ?: MutableLiveData()

    override val signature = MutableLiveData<String?>()

    override val showSignatureControls = MutableLiveData(true)

    val recipients = MutableLiveData<List<String>>()
    val subject = MutableLiveData<String?>()
    val content = MutableLiveData<String?>()
    /**
     * Kept private so the set changes only through addAttachments and removeAttachment.
     */
    private val mutableAttachments = MutableLiveData<Set<EmailAttachment>>(emptySet())
    val attachments: LiveData<Set<EmailAttachment>> = mutableAttachments

    /**
     * Every source change re-runs createDraftIfValid, so draft turns null again as soon as a
     * required part is cleared.
     */
    val draft = MediatorLiveData<EmailDraft?>().apply {
        addSource(recipients) { value = createDraftIfValid() }
        addSource(subject) { value = createDraftIfValid() }
        addSource(content) { value = createDraftIfValid() }
        addSource(signature) { value = createDraftIfValid() }
        addSource(mutableAttachments) { value = createDraftIfValid() }
    }

    /**
     * indexOfFirst gives -1 when no id matches, which takeIf rejects; with box ids [4, 9], a
     * preselected 9 gives 1 and a preselected 7 gives 0.
     */
    var selectedEmailBoxIndex = emailBoxes
            .indexOfFirst { it.id == preselectedEmailBoxId }
            .takeIf { it >= DEFAULT_SELECTED_EMAIL_BOX_INDEX }
            ?: DEFAULT_SELECTED_EMAIL_BOX_INDEX
        set(value) {
            field = value
            // An index outside emailBoxes throws IndexOutOfBoundsException after field has already
            // been updated.
            middleware.emailBoxId = emailBoxes[value].id
        }

    init {
        // The property initializer does not run the setter, so the box id is set here, replacing
        // preselectedEmailBoxId whenever that id matched no box.
        if (emailBoxes.isEmpty()) throw IllegalArgumentException("Email boxes should not be empty")
        middleware.emailBoxId = emailBoxes[selectedEmailBoxIndex].id
    }

    /**
     * Returns null only when both parts are null or blank, otherwise joins them with a blank line;
     * content "Hi" and signature "Bob" give "Hi\n\nBob".
     */
    protected open fun getContentWithSignature(): String? {
        val content = content.value
        val signature = signature.value

        if (content.isNullOrBlank() && signature.isNullOrBlank()) return null

        return when {
            content.isNullOrBlank() -> signature
            signature.isNullOrBlank() -> content
            else -> content + "\n\n" + signature
        }
    }

    /**
     * A signature alone counts as content here, and the content sent has each newline replaced by
     * the encoded break, so "a\n\nb" becomes "a&lt;br /&gt;&lt;br /&gt;b".
     */
    private fun createDraftIfValid(): EmailDraft? = when {
        recipients.value == null -> null
        subject.value == null -> null
        getContentWithSignature() == null -> null
        recipients.value!!.isEmpty() -> null
        subject.value!!.isBlank() -> null
        getContentWithSignature()!!.isBlank() -> null
        else -> EmailDraft(
                recipients = recipients.value!!,
                subject = subject.value!!,
                content = encodeNewlinesToHTML(
                        getContentWithSignature()!!),
                attachments = attachments.value ?: setOf()
        )
    }

    /**
     * "a\nb" becomes "a&lt;br /&gt;b".
     */
    private fun encodeNewlinesToHTML(input: String) = input.replace("\n", "&lt;br /&gt;")

    /**
     * Set addition drops attachments equal to ones already held, and each call triggers a draft
     * rebuild.
     */
    override fun addAttachments(vararg emailAttachments: EmailAttachment) {
        mutableAttachments.value = (attachments.value ?: setOf()) + emailAttachments
    }

    override fun removeAttachment(emailAttachment: EmailAttachment) {
        mutableAttachments.value = (attachments.value ?: setOf()) - emailAttachment
    }

    /**
     * post runs on an IO thread and its result arrives on the main thread, where the handler is
     * given mutableNetworkState, the value behind networkState.
     */
    fun send(draft: EmailDraft) {
        middleware.post(draft)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : CompletableResponseHandler() {
                    override val networkState: MutableLiveData<NetworkState> =
                            mutableNetworkState
                })
    }
}
