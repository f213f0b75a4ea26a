package galredex.galredex.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import galredex.adapters.task.TaskAdapter
import galredex.databinding.viewmodelfactories.TaskListingViewModelFactory
import galredex.databinding.viewmodels.TaskListingViewModel
import galredex.galredex.MainActivity
import galredex.galredex.databinding.FragmentCalendarBinding
import galredex.galredex.task.CreateTaskFragment
import galredex.lib.extensions.setOnClickListener
import galredex.lib.interfaces.NetworkErrorUIHandler
import galredex.lib.interfaces.ProgressBarOwner
import galredex.lib.uihandlers.calendar.CalendarUIHandler
import org.joda.time.DateTime
import org.joda.time.LocalTime

/**
 * The calendar page of [MainActivity]: a month with a mark on each day that has appointments, and
 * the appointments of the selected day below it.
 */
class CalendarFragment : Fragment(), ProgressBarOwner, NetworkErrorUIHandler {

    private val viewModel: TaskListingViewModel by viewModels()
    private val adapter by lazy { TaskAdapter(childFragmentManager) }
    private lateinit var binding: FragmentCalendarBinding

    override val networkState by lazy { viewModel.networkState }
    override val progressBar: ProgressBar
        get() = binding.progressBar
    override val swipeRefreshLayout: SwipeRefreshLayout? = null

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        TaskListingViewModelFactory(requireActivity().application)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCalendarBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@CalendarFragment.viewLifecycleOwner
            viewModel = this@CalendarFragment.viewModel
            taskRv.adapter = adapter
            taskRv.layoutManager = LinearLayoutManager(context)
            createTaskFab.setOnClickListener(::openCreateTaskBottomSheet)
        }
        CalendarUIHandler(binding.compactCalendarView, viewModel, viewLifecycleOwner)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribe()
    }

    /**
     * Only the page that MainActivity shows is resumed, so the calendar's own toolbar, with the
     * month as its title, stands in for the activity's toolbar while the calendar is shown.
     */
    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.run {
            hideActivityToolbarAndSetFragmentToolbar(binding.toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
    }

    override fun onPause() {
        super.onPause()
        (activity as? MainActivity)?.run {
            showActivityToolbar()
            setActivityToolbar()
        }
    }

    override fun subscribe() {
        super<ProgressBarOwner>.subscribe()
        viewModel.dailyTasks.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.networkState.observe(viewLifecycleOwner, this)
    }

    /**
     * A new appointment starts on the selected day, at the current time of day. The month is
     * loaded again once it is saved.
     */
    private fun openCreateTaskBottomSheet() {
        val defaultDate = viewModel.selectedDateLiveData.value?.toDateTime(LocalTime.now()) ?: DateTime.now()
        CreateTaskFragment.newInstance(defaultDate).apply {
            onDismissListener = { this@CalendarFragment.viewModel.refresh() }
            show(this@CalendarFragment.childFragmentManager, tag)
        }
    }
}
