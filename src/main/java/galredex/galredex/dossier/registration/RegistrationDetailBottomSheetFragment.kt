/*
 * Shows one registration's details in a bottom sheet and renders its description as HTML in a
 * WebView. newInstance stores the registration id in the arguments, and
 * getDefaultViewModelProviderFactory reads it back to build the view model, so the fragment must
 * be created through newInstance. onCreateView binds the layout to the view model and dialog
 * handler. onActivityCreated then starts observing the registration to load its description.
 */
package galredex.galredex.dossier.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import galredex.databinding.viewmodelfactories.RegistrationViewModelFactory
import galredex.databinding.viewmodels.dossier.registration.RegistrationViewModel
import galredex.galredex.R
import galredex.galredex.databinding.BottomSheetRegistrationDetailBinding
import galredex.lib.fragments.ScrollableBottomSheetDialogFragment
import galredex.lib.uihandlers.DialogUIHandler

class RegistrationDetailBottomSheetFragment : ScrollableBottomSheetDialogFragment() {
    private val owner by lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * The store is this fragment's own. A Fragment implements HasDefaultViewModelProviderFactory,
     * so the factory used is the one returned by getDefaultViewModelProviderFactory below.
     */
    private val viewModel: RegistrationViewModel by createViewModelLazy(
        RegistrationViewModel::class,
        { owner.viewModelStore },
        { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        },
        { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: defaultViewModelProviderFactory
        }
    )
    /**
     * Handed to the layout so its controls can close the sheet through dismiss.
     */
    private val dialogUIHandler = DialogUIHandler(this::dismiss)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding: BottomSheetRegistrationDetailBinding = BottomSheetRegistrationDetailBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.dialogUIHandler = dialogUIHandler

        val webView = binding.descriptionWv
        setupWebView(webView)

        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        subscribe()
    }

    private fun subscribe() {
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, which
        // keeps view non-null inside the lambda.
        viewModel.registration.observe(viewLifecycleOwner) { registration ->
            val view: WebView = view!!.findViewById(R.id.description_wv)
            // When the registration or its description is null, the lambda returns early and the
            // WebView keeps its current content. Otherwise the description is wrapped in the
            // html_description format string and loaded with no base URL.
            view.loadDataWithBaseURL(null, getString(R.string.html_description, registration?.description ?: return@observe), "text/html", "utf-8", null)
        }
    }

    /**
     * requireNotNull throws only when arguments is null; a bundle without the key gives getInt's
     * default of 0.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = RegistrationViewModelFactory(
            requireActivity().application,
            requireNotNull(arguments?.getInt(REGISTRATION_ID))
        )

    companion object {
        const val REGISTRATION_ID = "registrationId"

        fun newInstance(registrationId: Int): RegistrationDetailBottomSheetFragment {
            val fragment = RegistrationDetailBottomSheetFragment()
            val args = Bundle()
            args.putInt(REGISTRATION_ID, registrationId)
            fragment.arguments = args

            return fragment
        }
    }
}
