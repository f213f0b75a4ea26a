/*
 * Shows the user's email boxes as a paged list, with a compose button, pull-to-refresh, a progress
 * bar and network-error handling. The view model comes from the factory returned by
 * getDefaultViewModelProviderFactory, and its emailBoxes, networkState and refresh drive the
 * screen. The view getters call requireView, so they work only between onCreateView and view
 * destruction. The fragment observes its data in onViewCreated, once the view and its lifecycle
 * owner exist.
 */
package galredex.galredex.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import galredex.adapters.email.EmailBoxAdapter
import galredex.databinding.viewmodelfactories.EmailBoxesViewModelFactory
import galredex.databinding.viewmodels.email.EmailBoxesViewModel
import galredex.galredex.R
import galredex.galredex.databinding.FragmentEmailBoxesBinding
import galredex.lib.extensions.setOnClickListener
import galredex.lib.interfaces.NetworkErrorUIHandler
import galredex.lib.interfaces.ProgressBarOwner
import galredex.lib.uihandlers.list.LivePagedListUIHandler

class EmailBoxesFragment
  : Fragment(), ProgressBarOwner, NetworkErrorUIHandler
{
  // The viewModels delegate builds this lazily through getDefaultViewModelProviderFactory below.
  private val viewModel by viewModels<EmailBoxesViewModel>()

  private val emailBoxAdapter = EmailBoxAdapter()

  // Lazy, so the view model is only resolved when the fragment first reads the network state.
  final override val networkState by lazy { viewModel.networkState }

  final override val progressBar
    get() = requireView().findViewById<ProgressBar>(R.id.progress_bar)

  // Each read builds a new handler bound to the current view's RecyclerView.
  private val emailBoxesHandler
    get() = LivePagedListUIHandler(
        recyclerView =  requireView().findViewById(R.id.recycler_view),
        liveListData = viewModel.emailBoxes,
        listAdapter = emailBoxAdapter)

  override val swipeRefreshLayout: SwipeRefreshLayout
    get() = requireView().findViewById(R.id.swipe_refresh_layout)

  override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
    return EmailBoxesViewModelFactory(requireActivity().application)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = FragmentEmailBoxesBinding.inflate(inflater).apply {
      viewModel = this@EmailBoxesFragment.viewModel
      // Binding to the view lifecycle stops LiveData-bound expressions once the view is destroyed.
      lifecycleOwner = this@EmailBoxesFragment.viewLifecycleOwner

      composeFab.setOnClickListener(this@EmailBoxesFragment::showComposeEmailFragment)
    }

    return binding.root
  }

  private fun showComposeEmailFragment() {
    // Both checks throw IllegalStateException when the list has not loaded yet or no box id can be
    // preselected.
    val emailBoxes = checkNotNull(viewModel.emailBoxes
        .value?.toList()?.map { it.emailBox })
    val emailBoxIdPreselectedForCompose = checkNotNull(viewModel
        .getEmailBoxIdPreselectedForCompose(emailBoxAdapter.expandedEmailBoxes))

    val fragment = ComposeEmailFragment().apply {
      arguments = ComposeEmailFragment.createArguments(
          emailBoxes, emailBoxIdPreselectedForCompose)
    }
    fragment.show(childFragmentManager, fragment.tag)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    subscribe()

    swipeRefreshLayout.setOnRefreshListener {
      viewModel.refresh()
    }
  }

  override fun subscribe() {
    super<ProgressBarOwner>.subscribe()
    viewModel.networkState.observe(viewLifecycleOwner, this)
    // Starts observing the paged box list with the handler built by emailBoxesHandler.
    emailBoxesHandler.observe(viewLifecycleOwner)
  }
}
