/*
 * Shows one task in a bottom sheet that fills the activity's height, with edit and delete actions
 * in its toolbar. The view model comes from a factory that reads the task id from the fragment
 * arguments. Inflating the binding subscribes to the view model's live data and then sets up the
 * toolbar. Observers show or hide the menu items, tint them and render the description, while the
 * click handlers act only for tasks with an API source. Subclasses can swap the string resources,
 * the title and the edit action.
 */
package galredex.galredex.task

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import galredex.api.NetworkState
import galredex.api.Status
import galredex.databinding.viewmodelfactories.TaskDetailViewModelFactory
import galredex.databinding.viewmodels.task.TaskDetailViewModel
import galredex.db.mixins.task.TaskMixin
import galredex.galredex.R
import galredex.galredex.databinding.BottomSheetTaskDetailBinding
import galredex.lib.helpers.EnvironmentManager
import galredex.lib.helpers.MessageHelper
import galredex.lib.interfaces.NetworkErrorUIHandler
import galredex.lib.uihandlers.DialogUIHandler
import galredex.models.task.Task

/**
 * Generic over the task type so that subclasses can supply a view model for a more specific task.
 */
open class TaskDetailFragment<T : Task> : BottomSheetDialogFragment(), DialogInterface.OnShowListener,
    NetworkErrorUIHandler {
    companion object {
        const val TASK_ID = "taskId"

        /**
         * The task id is the only argument, and getDefaultViewModelProviderFactory reads it back
         * when the view model is first created.
         */
        fun newInstance(taskId: Int): TaskDetailFragment<Task> {
            val fragment = TaskDetailFragment<Task>()
            val args = Bundle()
            args.putInt(TASK_ID, taskId)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: BottomSheetTaskDetailBinding
    private lateinit var deleteMenuItem: MenuItem
    private lateinit var editMenuItem: MenuItem

    /**
     * viewModels() builds this lazily through getDefaultViewModelProviderFactory, so the arguments
     * must hold TASK_ID before the first access.
     */
    protected open val viewModel: TaskDetailViewModel<T> by viewModels()
    /**
     * Resource ids that subclasses can override, so the same messages fit other task kinds. The
     * defaults use the appointment strings.
     */
    protected open var unsupportedEditString = R.string.unsupported_appointment_edit
    protected open var unsupportedDeleteString = R.string.unsupported_appointment_delete
    protected open var taskDeleteSuccessString = R.string.appointment_delete_success
    protected open var taskDeleteConfirmationString = R.string.delete_appointment_confirmation

    /**
     * Handed to the layout binding, and its callback closes the sheet.
     */
    private val dialogUIHandler = DialogUIHandler {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Registered before the dialog shows, so onShow can resize the sheet once its views exist.
        dialog?.setOnShowListener(this)
        return inflateRootLayout(inflater, container)
    }

    private fun inflateRootLayout(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = BottomSheetTaskDetailBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@TaskDetailFragment
            viewModel = this@TaskDetailFragment.viewModel
            dialogUIHandler = this@TaskDetailFragment.dialogUIHandler
        }

        // The observers in subscribe touch the menu items assigned in setupToolbar. LiveData
        // delivers values only once the owner is started, which comes after this method returns.
        subscribe()
        setupToolbar(binding.toolbar)
        return binding.root
    }

    open fun openEditTaskBottomSheet() {
        EditTaskFragment.newInstance(viewModel.taskId).run {
            // Reloads this task when the edit sheet closes, so the changes appear here.
            onDismissListener = this@TaskDetailFragment.viewModel::refresh
            show(this@TaskDetailFragment.childFragmentManager, tag)
        }
    }

    private fun setupToolbar(toolbar: MaterialToolbar) {
        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp)
        // Resolves to the dismiss(View) overload, which ignores the clicked view.
        toolbar.setNavigationOnClickListener(this::dismiss)
        setToolbarTitle(toolbar)
        deleteMenuItem = toolbar.menu.findItem(R.id.action_delete)
        editMenuItem = toolbar.menu.findItem(R.id.action_edit)
        setMenuItemClickListeners()
    }

    private fun setMenuItemClickListeners() {
        editMenuItem.setOnMenuItemClickListener {
            // Reads the latest loaded value at click time. A null mixin or a task without an API
            // source gives the toast instead.
            if (viewModel.taskMixin.value?.task?.hasAPISource == true) {
                openEditTaskBottomSheet()
            } else {
                MessageHelper.showToastError(requireContext(), getString(unsupportedEditString))
            }
            true
        }

        deleteMenuItem.setOnMenuItemClickListener {
            if (viewModel.taskMixin.value?.task?.hasAPISource == true) {
                showDeleteConfirmationDialog()
            } else {
                MessageHelper.showToastError(requireContext(), getString(unsupportedDeleteString))
            }
            true
        }
    }

    private fun showDeleteConfirmationDialog() {
        MaterialAlertDialogBuilder(requireContext())
                .setMessage(getString(taskDeleteConfirmationString))
                .setPositiveButton(getString(R.string.delete)) { _, _ ->
                    viewModel.deleteTask()
                }
                .setNegativeButton(getString(R.string.cancel), null)
                .show()
    }

    open fun setToolbarTitle(toolbar: MaterialToolbar) {
        toolbar.title = getString(R.string.appointment_detail)
    }

    override fun onShow(dialog: DialogInterface?) {
        // If the dialog is not a BottomSheetDialog or has no sheet container, the sheet keeps its
        // default size.
        val bottomSheetDialog = dialog as? BottomSheetDialog ?: return
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?: return
        matchActivityHeight(bottomSheetDialog, bottomSheet)
    }

    // Expands the sheet and stretches it to the height of the activity window
    private fun matchActivityHeight(bottomSheetDialog: BottomSheetDialog, bottomSheet: FrameLayout) {
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.behavior.peekHeight = requireActivity().window.attributes.height
        bottomSheet.layoutParams.height = requireActivity().window.attributes.height
        bottomSheet.requestLayout()
    }

    /**
     * Takes a View so that it can serve as a click listener reference.
     */
    fun dismiss(view: View) {
        dismiss()
    }

    private fun subscribe() {
        viewModel.taskMixin.observe(this) { taskMixin ->
            val isAssociatedWithCurrentUser = taskMixin?.initiator?.id == EnvironmentManager(requireContext()).userId
            val shouldShowEditAndDeleteActions = isAssociatedWithCurrentUser

            editMenuItem.isVisible = shouldShowEditAndDeleteActions
            deleteMenuItem.isVisible = shouldShowEditAndDeleteActions

            // Visibility is set before this early return, so a null mixin still updates the menu
            // items.
            if (taskMixin == null) return@observe

            setMenuItemColor(taskMixin)

            // Renders the description as HTML with no base URL. A null description leaves the web
            // view unchanged.
            taskMixin.task.description?.run { binding.descriptionWv.loadDataWithBaseURL(null, this, "text/html", "utf-8", null) }
        }
        // The fragment itself, as NetworkErrorUIHandler, handles the states of both the load and
        // the delete.
        viewModel.networkState.observe(viewLifecycleOwner, this)
        viewModel.taskDeleteNetworkState.observe(viewLifecycleOwner, this)
        // A second observer on the same delete state. It only closes the sheet once the delete
        // reports success.
        viewModel.taskDeleteNetworkState.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                MessageHelper.showToast(requireContext(), getString(taskDeleteSuccessString))
                dismiss()
            }
        }
    }

    private fun setMenuItemColor(taskMixin: TaskMixin) {
        // White marks the actions that the click handlers will perform, and grey marks those that
        // only show the unsupported toast.
        val iconColor =
            if (taskMixin.task.hasAPISource) R.color.colorWhite else R.color.colorGrey
        editMenuItem.icon.setTint(ContextCompat.getColor(requireContext(), iconColor))
        deleteMenuItem.icon.setTint(ContextCompat.getColor(requireContext(), iconColor))
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // Bundle.getInt gives 0 when the key is absent, so a fragment not built by newInstance
        // would load id 0.
        val taskId = requireArguments().getInt(TASK_ID)
        return TaskDetailViewModelFactory(requireActivity().application, taskId)
    }
}
