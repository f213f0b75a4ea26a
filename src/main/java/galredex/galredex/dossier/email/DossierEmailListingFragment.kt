/*
 * Shows a dossier's emails as a paged list and opens an email filter sheet and an email composer
 * from buttons. The list's adapter is rebuilt with the incoming or outgoing style each time the
 * direction in the shared view model changes. That view model is scoped to the activity, so the
 * filter sheet and this list read and write the same state. The list is built in onCreateView,
 * while swipe-to-refresh and network-state observation are wired later in onActivityCreated, once
 * the view exists.
 */
package galredex.galredex.dossier.email

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import galredex.adapters.email.DossierEmailAdapter
import galredex.adapters.email.IncomingDossierEmailAdapter
import galredex.adapters.email.OutgoingDossierEmailAdapter
import galredex.api.NetworkState
import galredex.databinding.viewmodels.dossier.email.DossierEmailListingViewModel
import galredex.galredex.R
import galredex.galredex.databinding.FragmentEmailListingBinding
import galredex.galredex.dossier.DossierDataFragment
import galredex.lib.extensions.setOnClickListener
import galredex.lib.interfaces.NetworkErrorUIHandler
import galredex.lib.interfaces.ProgressBarOwner
import galredex.lib.uihandlers.list.LivePagedListUIHandler
import galredex.models.email.DossierEmail
import galredex.models.email.EmailDirection

class DossierEmailListingFragment : DossierDataFragment(), ProgressBarOwner, NetworkErrorUIHandler {

    /**
     * Scoped to the activity rather than this fragment, so EmailFilterBottomSheetFragment gets the
     * same instance and its filter changes reach this list.
     */
    private val viewModel: DossierEmailListingViewModel by activityViewModels()

    private var emailListHandler: LivePagedListUIHandler<DossierEmail>? = null

    /**
     * Looked up on each access through view!!, so reading it before onCreateView returns or after
     * the view is destroyed throws.
     */
    override val progressBar: ProgressBar
        get() = view!!.findViewById(R.id.progress_bar)

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = view!!.findViewById(R.id.swipe_refresh_layout)

    override val networkState: LiveData<NetworkState> by lazy { viewModel.networkState }

    override fun getName(context: Context): String = context.getString(R.string.email)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentEmailListingBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.dossierViewModel = dossierViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        setupEmailsHandler(binding.emailsRv)
        binding.filterButton.setOnClickListener(::showFilter)
        binding.composeFab.setOnClickListener(::showComposeEmailFragment)
        return binding.root
    }

    override fun subscribe() {
        super<ProgressBarOwner>.subscribe()
        // Passes this fragment as the observer, so network-state changes go to its
        // NetworkErrorUIHandler behaviour.
        viewModel.networkState.observe(viewLifecycleOwner, this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        swipeRefreshLayout.setOnRefreshListener(viewModel::refresh)
        subscribe()
    }

    private fun setupEmailsHandler(recyclerView: RecyclerView) {
        // Starts with the incoming style before any direction arrives. If emailDirectionLiveData
        // already holds a value, observe delivers it at once and the handler is rebuilt again.
        setEmailsHandler(recyclerView, EmailDirection.IN)
        viewModel.emailDirectionLiveData.observe(viewLifecycleOwner) {
            setEmailsHandler(recyclerView, it)
        }
    }

    private fun setEmailsHandler(recyclerView: RecyclerView, emailDirection: EmailDirection) {
        val adapter: DossierEmailAdapter<*> = if (emailDirection == EmailDirection.IN) {
            IncomingDossierEmailAdapter()
        } else {
            OutgoingDossierEmailAdapter()
        }
        // Drops every observer this view lifecycle holds on emails, so the previous handler stops
        // feeding its old adapter. Without this, both handlers would receive each new page.
        viewModel.emails.removeObservers(viewLifecycleOwner)
        emailListHandler =
            LivePagedListUIHandler(
                recyclerView,
                viewModel.emails,
                adapter
            ).apply { observe(viewLifecycleOwner) }
    }

    private fun showFilter() {
        EmailFilterBottomSheetFragment().run {
            show(this@DossierEmailListingFragment.childFragmentManager, tag)
        }
    }

    private fun showComposeEmailFragment() {
        // Throws IllegalStateException if the dossier's email boxes have not loaded yet. first()
        // throws NoSuchElementException on an empty list, and that first box becomes the default
        // sender.
        val emailBoxes = checkNotNull(dossierViewModel.emailBoxes.value)
        ComposeDossierEmailFragment().run {
            arguments = ComposeDossierEmailFragment.createArguments(
                viewModel.dossierId,
                emailBoxes,
                emailBoxes.first().id
            )
            show(this@DossierEmailListingFragment.childFragmentManager, tag)
        }
    }
}
