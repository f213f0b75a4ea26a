/*
 * Shows a refreshable list of registrations within a dossier screen. The inflated layout holds a
 * swipe-refresh container, a progress bar and a recycler view. Once the activity is created, the
 * recycler gets the adapter and a vertical linear layout, swipe gestures trigger the view model's
 * refresh, and subscriptions push list data into the adapter and network state to this fragment.
 * The progress bar and swipe layout are looked up from the view on every access, so they work only
 * while the view exists.
 */
package galredex.galredex.dossier.registration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import galredex.adapters.RegistrationAdapter
import galredex.api.NetworkState
import galredex.databinding.viewmodels.dossier.registration.RegistrationListingViewModel
import galredex.galredex.R
import galredex.galredex.dossier.DossierDataFragment
import galredex.lib.interfaces.NetworkErrorUIHandler
import galredex.lib.interfaces.ProgressBarOwner

class RegistrationsFragment : DossierDataFragment(), ProgressBarOwner, NetworkErrorUIHandler {
    /**
     * Uses requireView, which throws if read before onCreateView returns or after the view is
     * destroyed.
     */
    override val progressBar: ProgressBar
        get() = requireView().findViewById(R.id.progress_bar)

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = requireView().findViewById(R.id.swipe_refresh_layout)

    /**
     * Cached after first read; that read also creates the view model.
     */
    override val networkState: LiveData<NetworkState> by lazy {
        viewModel.networkState
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.swipe_refresh_layout_with_progressbar_and_recycler_view,
            container,
            false
        )
    }

    override fun getName(context: Context): String {
        return context.getString(R.string.registrations)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setup and listener registration use requireView, so they must run after the view is
        // inflated.
        setupRecyclerView()

        swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        subscribe()
    }

    private fun setupRecyclerView() {
        val recycler = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recycler.adapter = adapter
        recycler.layoutManager =
            LinearLayoutManager(recycler.context)
    }

    override fun subscribe() {
        // The qualifier selects ProgressBarOwner's implementation of subscribe.
        super<ProgressBarOwner>.subscribe()
        viewModel.data.observe(viewLifecycleOwner, adapter::submitList)
        // This fragment itself receives network state changes.
        viewModel.networkState.observe(viewLifecycleOwner, this)
    }

    private val viewModel: RegistrationListingViewModel by viewModels()

    /**
     * Built once, on first access, with the parent fragment manager.
     */
    private val adapter: RegistrationAdapter by lazy {
        RegistrationAdapter(
            parentFragmentManager
        )
    }
}
