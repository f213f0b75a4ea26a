/*
 * Shows a full-screen bottom sheet for writing and sending an email, with a ComposeEmailViewModel
 * built from the fragment arguments. onCreateView inflates the layout and sets up the toolbar, two
 * Aztec rich-text editors (body and signature), the sender-box spinner and the listeners.
 * onViewCreated then calls subscribe, which observes the draft, recipients, attachments and
 * network state. Editor edits come back through onTextChanged into the view model, and the send
 * item passes the draft to onMenuItemPressed. Setup must run before subscribe, because the lazy
 * handlers read composeEmailLayout, a lateinit that setup assigns.
 */
package galredex.galredex.email

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Spinner
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import galredex.adapters.email.HorizontalEmailAttachmentAdapter
import galredex.api.NetworkState
import galredex.api.Status
import galredex.databinding.viewmodelfactories.ComposeEmailViewModelFactory
import galredex.databinding.viewmodels.email.ComposeEmailViewModel
import galredex.galredex.FullScreenBottomSheetFragment
import galredex.galredex.R
import galredex.galredex.databinding.ComposeEmailLayoutBinding
import galredex.galredex.databinding.FragmentComposeEmailBinding
import galredex.lib.extensions.setOnItemSelectedListener
import galredex.lib.helpers.MessageHelper
import galredex.lib.interfaces.ProgressBarOwner
import galredex.lib.interfaces.NetworkErrorUIHandler
import galredex.lib.observers.MenuItemObserver
import galredex.lib.uihandlers.aztec.AztecManager
import galredex.lib.uihandlers.email.SignatureManager
import galredex.lib.uihandlers.list.LiveDiffListUIHandler
import galredex.models.email.EmailAttachment
import galredex.models.email.EmailBox
import galredex.models.email.EmailDraft
import org.wordpress.aztec.AztecText

open class ComposeEmailFragment : FullScreenBottomSheetFragment(), ProgressBarOwner, AztecManager.TextChangeObserver {
    /**
     * It is open, so subclasses can supply another view model. By default, viewModels() builds it
     * with the factory returned by getDefaultViewModelProviderFactory.
     */
    protected open val viewModel: ComposeEmailViewModel by viewModels()
    protected lateinit var composeEmailLayout: ComposeEmailLayoutBinding
    /**
     * No swipe-to-refresh layout is given to ProgressBarOwner; the value is always null.
     */
    override val swipeRefreshLayout: SwipeRefreshLayout? = null
    private lateinit var aztecManager: AztecManager
    private lateinit var signatureManager: SignatureManager

    /**
     * It is created together with the fragment, so the attachment menu listener and subscribe both
     * use this same instance.
     */
    private val attachmentSourceFragment = SelectEmailAttachmentSourceBottomSheetFragment()

    /**
     * It is lazy because composeEmailLayout is lateinit. It is first read in subscribe, after
     * setup. Each attachments value is copied to a List for diffing, and the adapter's remove
     * action calls viewModel.removeAttachment.
     */
    private val attachmentsHandler: LiveDiffListUIHandler<EmailAttachment> by lazy {
        LiveDiffListUIHandler(
            composeEmailLayout.attachmentsRv,
            viewModel.attachments.map { it.toList() },
            HorizontalEmailAttachmentAdapter(viewModel::removeAttachment),
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        )
    }

    override val networkState: LiveData<NetworkState> by lazy { viewModel.networkState }
    override val progressBar: ProgressBar by lazy { composeEmailLayout.progressBar }

    /**
     * It is first read in setupToolbar, which runs only after composeEmailLayout has been
     * assigned. Reading it earlier would throw UninitializedPropertyAccessException.
     */
    private val menuItemObserver by lazy {
        MenuItemObserver(
            composeEmailLayout.toolbar.menu.findItem(R.id.send),
            requireContext(),
            ::onMenuItemPressed
        )
    }

    /**
     * Arguments are expected from createArguments. If the box list is missing, requireNotNull
     * throws IllegalArgumentException. If the preselected id is missing, getInt falls back to 0.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val bundle = requireArguments()
        return ComposeEmailViewModelFactory(
            requireActivity().application,
            requireNotNull(bundle.getParcelableArrayList<EmailBox>(EMAIL_BOXES_KEY)).toList(),
            bundle.getInt(PRESELECTED_EMAIL_BOX_ID_KEY)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentComposeEmailBinding.inflate(inflater, container, false)
        // The layout is set up before the root is returned, so the binding exists when
        // onViewCreated calls subscribe.
        setupComposeEmailLayout(binding.composeEmailLayout.binding)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribe()
    }

    protected fun setupComposeEmailLayout(composeEmailLayoutBinding: ComposeEmailLayoutBinding) {
        this.composeEmailLayout = composeEmailLayoutBinding
        this.composeEmailLayout.viewModel = viewModel
        // The lifecycle owner lets the layout's data-bound LiveData expressions update.
        this.composeEmailLayout.lifecycleOwner = this

        setupToolbar(this.composeEmailLayout.toolbar)

        val contentAztecText = this.composeEmailLayout.contentAt
        val contentAztecToolbar = this.composeEmailLayout.contentToolbar
        val signatureAztecText = this.composeEmailLayout.signatureAt
        val signatureAztecToolbar = this.composeEmailLayout.signatureToolbar

        // Both editor and toolbar pairs share one manager, with this fragment as the observer, so
        // changes in either editor arrive at onTextChanged.
        aztecManager = AztecManager(
            listOf(contentAztecText to contentAztecToolbar, signatureAztecText to signatureAztecToolbar),
            this,
            this.composeEmailLayout.scrollView
        )

        signatureManager = SignatureManager(
            aztecManager,
            signatureAztecText,
            this.composeEmailLayout.signatureContainer,
            this.composeEmailLayout.removeSignatureIv,
            signatureAztecToolbar,
            viewModel
        )

        populateEmailBoxSpinner(this.composeEmailLayout.emailBoxSpinner)
        addListeners()
    }

    private fun addListeners() {
        // The recipients input and viewModel.recipients are linked both ways: the input writes
        // here, and subscribe writes recipients back into the input.
        composeEmailLayout.recipientsInput.onEmailAddressesChangedListener = viewModel.recipients::setValue
        composeEmailLayout.toolbar.menu.findItem(R.id.attachment).setOnMenuItemClickListener {
            attachmentSourceFragment.show(childFragmentManager, attachmentSourceFragment.tag)
            true
        }
    }

    /**
     * The editor is matched by object equality. Changes from any view other than the two editors
     * are ignored.
     */
    override fun onTextChanged(view: AztecText, formattedHTML: String) {
        if (view == composeEmailLayout.contentAt) {
            viewModel.content.value = formattedHTML
        } else if (view == composeEmailLayout.signatureAt) {
            viewModel.signature.value = formattedHTML
        }
    }

    private fun setupToolbar(toolbar: MaterialToolbar) {
        addDismissIcon(toolbar)
        // The send item starts disabled. menuItemObserver observes the draft from subscribeToDraft
        // onward.
        menuItemObserver.disableMenuItem()
    }

    override fun subscribe() {
        // The explicit super<ProgressBarOwner> calls that interface's default subscribe, which
        // uses networkState and progressBar.
        super<ProgressBarOwner>.subscribe()
        this.aztecManager.observe()
        subscribeToDraft()

        viewModel.recipients.observe(viewLifecycleOwner) { emailAddresses ->
            composeEmailLayout.recipientsInput.emailAddresses = emailAddresses
        }

        attachmentsHandler.observe(viewLifecycleOwner)
        attachmentSourceFragment.observe(lifecycle, requireActivity().activityResultRegistry, requireContext(), viewModel)

        this.signatureManager.observe(viewLifecycleOwner)
    }

    private fun subscribeToDraft() {
        // These observers are tied to the fragment itself, not to viewLifecycleOwner. The network
        // state gets two observers: the generic error handler, and the success check below.
        viewModel.draft.observe(this, menuItemObserver)
        // Default handling of failed network states
        viewModel.networkState.observe(this, object: NetworkErrorUIHandler {})
        viewModel.networkState.observe(this) { networkState ->
            if (networkState.status == Status.SUCCESS) {
                finishSuccessfully()
            }
        }
    }

    private fun populateEmailBoxSpinner(emailBoxSpinner: Spinner) {
        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_item_email_box, viewModel.emailBoxes)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        emailBoxSpinner.adapter = adapter
        // The spinner starts at the view model's index; for example, index 2 selects the third
        // box. Later selections write the position back.
        emailBoxSpinner.setSelection(viewModel.selectedEmailBoxIndex)
        emailBoxSpinner.setOnItemSelectedListener { _, _, position, _ -> viewModel.selectedEmailBoxIndex = position }
    }

    internal fun onMenuItemPressed(emailDraft: EmailDraft) {
        // While a send is LOADING, further taps are ignored, so a quick second tap does not start
        // another send.
        if (viewModel.networkState.value != NetworkState.LOADING) {
            viewModel.send(emailDraft)
        }
    }

    override fun onShow(dialog: DialogInterface?) {
        super.onShow(dialog)

        // Signature controls are hidden every time the dialog is shown.
        viewModel.showSignatureControls.value = false
    }

    private fun finishSuccessfully() {
        MessageHelper.showToast(requireContext(), getString(R.string.email_sent_success))
        dismiss()
    }

    companion object {
        const val PRESELECTED_EMAIL_BOX_ID_KEY = "preselectedEmailBoxId"
        const val EMAIL_BOXES_KEY = "emailBoxes"

        /**
         * The keys match the ones read in getDefaultViewModelProviderFactory.
         */
        fun createArguments(emailBoxes: List<EmailBox>, preselectedEmailBoxId: Int) = bundleOf(
            PRESELECTED_EMAIL_BOX_ID_KEY to preselectedEmailBoxId,
            EMAIL_BOXES_KEY to emailBoxes
        )
    }
}
