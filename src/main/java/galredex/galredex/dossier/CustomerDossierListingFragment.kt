package galredex.galredex.dossier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import galredex.adapters.dossier.CustomerDossierAdapter
import galredex.databinding.viewmodels.dossier.CustomerDossierListingViewModel
import galredex.galredex.R
import galredex.lib.interfaces.NetworkErrorUIHandler
import galredex.lib.interfaces.ProgressBarOwner
import galredex.lib.uihandlers.list.LiveDiffListUIHandler

/**
 * The recently visited customer dossiers, and the dossiers found by the search in the toolbar.
 * Both come from the same table: a search replaces its rows, an empty query fetches the recent ones again.
 */
class CustomerDossierListingFragment : Fragment(), ProgressBarOwner, NetworkErrorUIHandler,
    SearchView.OnQueryTextListener {

    companion object {
        fun newInstance() = CustomerDossierListingFragment()
    }

    private val viewModel by viewModels<CustomerDossierListingViewModel>()

    private var searchView: SearchView? = null

    override val networkState by lazy { viewModel.networkState }

    // Looked up on every access, so only between onCreateView and onDestroyView.
    override val progressBar: ProgressBar
        get() = requireView().findViewById(R.id.progress_bar)

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = requireView().findViewById(R.id.swipe_refresh_layout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The search shows in the activity's toolbar while this page is the current one.
        @Suppress("DEPRECATION")
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.swipe_refresh_layout_with_progressbar_and_recycler_view, container, false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        subscribe()
    }

    override fun subscribe() {
        super<ProgressBarOwner>.subscribe()
        viewModel.networkState.observe(viewLifecycleOwner, this)
        LiveDiffListUIHandler(
            requireView().findViewById(R.id.recycler_view),
            viewModel.data,
            CustomerDossierAdapter()
        ).observe(viewLifecycleOwner)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search, menu)
        searchView = menu.findItem(R.id.action_search)?.actionView as? SearchView
        searchView?.setOnQueryTextListener(this)
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Clearing or closing the search brings back the recently visited dossiers.
        if (newText.isNullOrBlank()) viewModel.refresh() else viewModel.search(newText)
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Searching already happens on every change, so submit only drops focus.
        searchView?.clearFocus()
        return true
    }
}
