/*
 * Base for a full-screen bottom sheet that edits an email signature in an Aztec rich-text editor.
 * Subclasses supply the view model and may extend setupToolbar and subscribe. onCreateView
 * inflates the binding and binds the view model for data binding. It then sets up the toolbar with
 * a dismiss icon and a disabled save item, and pairs the editor with its markup toolbar. The
 * persistableSignature stream is observed by the menu item observer, which holds onSave as its
 * save action. Editor changes are pushed into viewModel.body as HTML.
 */
package galredex.galredex.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.MaterialToolbar
import galredex.databinding.viewmodels.settings.MutableEmailSignatureViewModel
import galredex.galredex.FullScreenBottomSheetFragment
import galredex.galredex.R
import galredex.galredex.databinding.FragmentMutableEmailSignatureBinding
import galredex.lib.helpers.MessageHelper
import galredex.lib.observers.MenuItemObserver
import galredex.lib.uihandlers.aztec.AztecManager
import galredex.models.email.EmailSignature
import org.wordpress.aztec.AztecText

abstract class MutableEmailSignatureFragment
    : FullScreenBottomSheetFragment(), AztecManager.TextChangeObserver {

    protected abstract val viewModel: MutableEmailSignatureViewModel

    protected lateinit var binding: FragmentMutableEmailSignatureBinding

    private lateinit var aztecManager: AztecManager

    // lazy delays the menu lookup until setupToolbar first uses it, after the binding exists and
    // the fragment has a context.
    private val menuItemObserver: MenuItemObserver<EmailSignature> by lazy {
        MenuItemObserver(binding.toolbar.menu.findItem(R.id.action_save),
                         requireContext(),
                         ::onSave)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMutableEmailSignatureBinding.inflate(inflater)

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner

        setupToolbar(binding.toolbar)

        // This is created here because onViewCreated calls observe on it, and reading the lateinit
        // field earlier would throw.
        aztecManager = AztecManager(listOf(binding.signatureAt to binding.markupToolbar), this)
        subscribe()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        aztecManager.observe()
    }

    protected open fun setupToolbar(toolbar: MaterialToolbar) {
        addDismissIcon(toolbar)
        menuItemObserver.disableMenuItem()
    }

    // Overrides that skip super leave the save item without its observer.
    protected open fun subscribe() {
        viewModel.persistableSignature.observe(viewLifecycleOwner, menuItemObserver)
    }

    // Each change replaces the body with the editor's full formatted HTML, not a diff.
    override fun onTextChanged(view: AztecText, formattedHTML: String) {
        viewModel.body.value = formattedHTML
    }

    // Receives the signature from the menu item observer. The sheet saves it, shows a toast and
    // only then closes itself.
    internal fun onSave(result: EmailSignature) {
        viewModel.save(result)
        MessageHelper.showToast(requireContext(), getString(R.string.signature_saved))
        dismiss()
    }
}
