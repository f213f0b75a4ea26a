/*
 * Shows the saved email signatures in a list, opens a creation sheet from the add button and
 * removes entries on swipe. The view model comes from the factory returned by
 * getDefaultViewModelProviderFactory. onCreateView inflates the binding and then subscribes a
 * paged-list handler that ties the RecyclerView to the view model's signatures. It then wires the
 * add button and attaches a swipe callback that is also given the view model.
 */
package galredex.galredex.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.lifecycle.ViewModelProvider
import galredex.adapters.email.EmailSignatureAdapter
import galredex.databinding.viewmodelfactories.EmailSignaturesViewModelFactory
import galredex.databinding.viewmodels.settings.EmailSignaturesViewModel
import galredex.galredex.BaseFragment
import galredex.galredex.R
import galredex.galredex.databinding.FragmentEmailSignaturesBinding
import galredex.lib.extensions.setOnClickListener
import galredex.lib.listeners.swipecallbacks.SwipeToDeleteCallback
import galredex.lib.uihandlers.list.LivePagedListUIHandler
import galredex.models.email.EmailSignature

class EmailSignaturesFragment : BaseFragment() {

    private lateinit var binding: FragmentEmailSignaturesBinding

    private val viewModel: EmailSignaturesViewModel by viewModels()

    /**
     * The custom getter builds a new handler and a new adapter on every read. It reads binding, so
     * it must not be read before onCreateView assigns it.
     */
    private val emailSignaturesHandler: LivePagedListUIHandler<EmailSignature>
        get() = LivePagedListUIHandler(
                binding.signaturesRv,
                viewModel.signatures,
                EmailSignatureAdapter(childFragmentManager))

    override fun getName(context: Context): String {
        return context.getString(R.string.signatures)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEmailSignaturesBinding.inflate(inflater)

        // This must come after the binding is assigned. Observing with viewLifecycleOwner ties the
        // list updates to the view rather than the fragment.
        subscribe()

        binding.addFab.setOnClickListener { showAddEmailSignatureFragment() }
        ItemTouchHelper(SwipeToDeleteCallback<EmailSignatureAdapter.EmailSignatureViewHolder>(viewModel, requireContext()))
                .attachToRecyclerView(binding.signaturesRv)

        return binding.root
    }

    private fun subscribe() {
        emailSignaturesHandler.observe(viewLifecycleOwner)
    }

    /**
     * The sheet is shown through childFragmentManager, so this fragment owns it and it is tracked
     * with this fragment's child fragments.
     */
    internal fun showAddEmailSignatureFragment() {
        val fragment = CreateEmailSignatureFragment.newInstance()
        fragment.show(childFragmentManager, fragment.tag)
    }

    /**
     * viewModels() is called with no factory, so it uses this override and builds the view model
     * from the application.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return EmailSignaturesViewModelFactory(requireActivity().application)
    }
}
