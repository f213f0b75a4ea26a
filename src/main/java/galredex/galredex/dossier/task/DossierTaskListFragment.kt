/*
 * Shows a dossier's tasks in a list backed by a view model shared at activity scope, refreshing it
 * on resume, on swipe and when the create-task sheet is dismissed. The view is inflated and
 * data-bound in onCreateView; the list and observers are wired later in onActivityCreated, once
 * the view exists. List data flows to the adapter, network state to this fragment as handler, and
 * the progress bar and swipe layout it exposes are looked up from the view on each access.
 */
package galredex.galredex.dossier.task

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import galredex.adapters.task.DossierTaskAdapter
import galredex.databinding.viewmodels.dossier.task.DossierTaskListingViewModel
import galredex.galredex.R
import galredex.galredex.databinding.FragmentDossierTaskListBinding
import galredex.galredex.dossier.DossierDataFragment
import galredex.lib.extensions.setOnClickListener
import galredex.lib.interfaces.NetworkErrorUIHandler
import galredex.lib.interfaces.ProgressBarOwner

class DossierTaskListFragment : DossierDataFragment(), ProgressBarOwner, NetworkErrorUIHandler {

    /**
     * Lazy, so parentFragmentManager is first read in setupRecyclerView while the fragment is
     * attached; reading it before attachment throws.
     */
    private val adapter by lazy { DossierTaskAdapter(parentFragmentManager) }

    /**
     * Scoped to the host activity, so this instance outlives the fragment's view and is shared
     * with that activity's other fragments.
     */
    private val viewModel: DossierTaskListingViewModel by activityViewModels()
    override val networkState by lazy { viewModel.networkState }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = FragmentDossierTaskListBinding.inflate(
            inflater, container, false
        ).apply {
            lifecycleOwner = this@DossierTaskListFragment.viewLifecycleOwner
            viewModel = this@DossierTaskListFragment.viewModel
            setListeners(this)
        }

        return binding.root
    }

    private fun setListeners(binding: FragmentDossierTaskListBinding) {
        binding.createTaskFab.setOnClickListener(::openCreateTaskBottomSheet)
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.filterButton.setOnClickListener(::openFilters)
    }

    override fun getName(context: Context): String {
        return context.getString(R.string.tasks)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so view!! here and in the progressBar and swipeRefreshLayout
        // getters finds a view.
        setupRecyclerView()
        subscribe()
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    internal fun openCreateTaskBottomSheet() {
        CreateDossierTaskFragment.newInstance().apply {
            onDismissListener = { viewModel.refresh() }
            show(this@DossierTaskListFragment.childFragmentManager, tag)
        }
    }

    private fun setupRecyclerView() {
        view!!.findViewById<RecyclerView>(R.id.recycler_view).apply {
            this.adapter = this@DossierTaskListFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun subscribe() {
        // Calls only the ProgressBarOwner implementation of subscribe.
        super<ProgressBarOwner>.subscribe()

        viewModel.data.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.networkState.observe(viewLifecycleOwner, this)
    }

    override val progressBar: ProgressBar
        get() = view!!.findViewById(R.id.progress_bar)

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = view!!.findViewById(R.id.swipe_refresh_layout)

    internal fun openFilters() {
        DossierTaskFilterBottomSheetFragment.newInstance().apply {
            // Uses the parent fragment manager, and sets no dismiss listener, so closing this
            // sheet triggers no refresh here.
            show(this@DossierTaskListFragment.parentFragmentManager, tag)
        }
    }
}
