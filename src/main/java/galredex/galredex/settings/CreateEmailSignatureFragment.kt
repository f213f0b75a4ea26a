/*
 * Creates a new email signature, reusing the parent's signature form with a view model that its
 * factory builds from the application.
 */
package galredex.galredex.settings

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import galredex.databinding.viewmodelfactories.CreateEmailSignatureViewModelFactory
import galredex.databinding.viewmodels.settings.CreateEmailSignatureViewModel

class CreateEmailSignatureFragment: MutableEmailSignatureFragment() {
    override val viewModel: CreateEmailSignatureViewModel by viewModels()

    /**
     * The viewModels() delegate above uses this factory, so the view model gets the application
     * when it is created.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val application = requireActivity().application

        return CreateEmailSignatureViewModelFactory(application)
    }

    companion object {
        fun newInstance() = CreateEmailSignatureFragment()
    }
}
