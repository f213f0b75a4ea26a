/*
 * Base bottom-sheet form that saves a task through a view model supplied by a subclass.
 * onCreateView inflates the data binding, which also creates the Aztec manager. onViewCreated then
 * subscribes to the view model and starts the manager, so both depend on inflation having run
 * first. Description edits flow from onTextChanged into the view model. The task LiveData feeds a
 * menu observer that calls onMenuItemPressed on save. A SUCCESS network state notifies
 * onDismissListener, closes the sheet and shows the subclass's message.
 */
package galredex.galredex.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import galredex.api.NetworkState
import galredex.api.Status
import galredex.databinding.viewmodels.task.MutableTaskViewModel
import galredex.galredex.FullScreenBottomSheetFragment
import galredex.galredex.R
import galredex.galredex.databinding.FragmentMutableTaskDataBinding
import galredex.lib.helpers.MessageHelper
import galredex.lib.interfaces.NetworkErrorUIHandler
import galredex.lib.interfaces.ProgressBarOwner
import galredex.lib.observers.MenuItemObserver
import galredex.lib.uihandlers.DialogUIHandler
import galredex.lib.uihandlers.aztec.AztecManager
import galredex.models.task.Task
import org.wordpress.aztec.AztecText

abstract class MutableTaskFragment<T : Task> : FullScreenBottomSheetFragment(), NetworkErrorUIHandler,
        ProgressBarOwner, AztecManager.TextChangeObserver {
    /**
     * Invoked after a successful save, before the sheet is dismissed.
     */
    var onDismissListener: (() -> Unit)? = null
    protected abstract val viewModel: MutableTaskViewModel<T>

    @get:StringRes
    protected abstract val taskMutationSuccessMessage: Int

    protected lateinit var binding: FragmentMutableTaskDataBinding
    private lateinit var aztecManager: AztecManager

    /**
     * Lazy because the toolbar menu exists only after the binding is inflated; it is first read in
     * subscribe.
     */
    private val menuItemObserver: MenuItemObserver<T> by lazy {
        MenuItemObserver(
                binding.toolbar.menu.findItem(R.id.action_save), requireContext(), ::onMenuItemPressed
        )
    }
    protected val dialogUIHandler = DialogUIHandler { dismiss() }

    /**
     * Lazy so the subclass's viewModel and the binding are read on first use rather than while the
     * base class is being constructed.
     */
    override val networkState: LiveData<NetworkState> by lazy { viewModel.networkState }
    override val progressBar: ProgressBar by lazy { binding.progressBar }
    /**
     * This sheet supplies no swipe refresh layout.
     */
    override val swipeRefreshLayout: SwipeRefreshLayout? = null

    protected open fun onMenuItemPressed(observable: T) {
        // An empty editor leaves the task's existing description unchanged instead of clearing it.
        if (!binding.descriptionAt.isEmpty()) {
            observable.description = binding.descriptionAt.toFormattedHtml()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflateRootLayout(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribe()
        // aztecManager was assigned during inflation, so it is initialized by this point.
        aztecManager.observe()
    }

    private fun handleSuccessfulTaskUpdate() {
        // The listener runs first, then the sheet closes, then the toast shows the subclass's
        // message string.
        onDismissListener?.invoke()
        dismiss()
        showSuccessMessage()
    }

    @CallSuper
    protected open fun showSuccessMessage() {
        MessageHelper.showToast(requireContext(), getString(taskMutationSuccessMessage))
    }

    @CallSuper
    protected open fun inflateRootLayout(inflater: LayoutInflater, container: ViewGroup?): View? =
            FragmentMutableTaskDataBinding.inflate(inflater, container, false).apply {
                // Gives the binding this fragment's lifecycle so that its LiveData expressions
                // update.
                lifecycleOwner = this@MutableTaskFragment
                viewModel = this@MutableTaskFragment.viewModel
                dialogUIHandler = this@MutableTaskFragment.dialogUIHandler


                addDismissIcon(toolbar)

                // Pairs the description editor with its markup toolbar; text changes come back
                // through onTextChanged.
                aztecManager = AztecManager(listOf(descriptionAt to markupToolbar), this@MutableTaskFragment)
            }.also { binding = it }.root

    @CallSuper
    override fun subscribe() {
        super<ProgressBarOwner>.subscribe()
        // Network errors are handled by a separate handler using the default behaviour
        viewModel.networkState.observe(this, object : NetworkErrorUIHandler {})
        // Any SUCCESS emission is treated as a completed save and closes the sheet.
        viewModel.networkState.observe(this, Observer {
            if (it.status == Status.SUCCESS) handleSuccessfulTaskUpdate()
        })
        // Each task emission goes to the menu observer, which calls onMenuItemPressed with the
        // task when save is pressed.
        viewModel.task.observe(this, menuItemObserver)
    }

    override fun onTextChanged(view: AztecText, formattedHTML: String) {
        // Keeps the view model's description in step with the editor's HTML on every change.
        viewModel.description.value = formattedHTML
    }

    /**
     * The view argument is ignored; this only dismisses the sheet.
     */
    fun dismiss(view: View) {
        dismiss()
    }
}
