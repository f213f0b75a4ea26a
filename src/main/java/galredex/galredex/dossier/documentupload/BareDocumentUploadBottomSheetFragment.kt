/*
 * Base bottom sheet shared by the document upload screens. Subclasses supply the view model and
 * the layout, and must call setClickListeners from onCreateView. Once the activity is created,
 * subscribe ties network state, the captured-image list, validation results, sheet state and name
 * edits to the view's lifecycle. Picking an image goes through selectBitmap, then onActivityResult
 * decodes and rotates it before passing it to the view model. The sheet behavior is read from the
 * parent CoordinatorLayout, and when it is absent, collapsing and state callbacks do nothing.
 */
package galredex.galredex.dossier.documentupload

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import galredex.api.NetworkState
import galredex.databinding.viewmodels.dossier.document.UploadDocumentViewModel
import galredex.galredex.R
import galredex.lib.extensions.addTextChangedListener
import galredex.lib.extensions.decodeBitmap
import galredex.lib.extensions.rotateIfRequired
import galredex.lib.extensions.setOnClickListener
import galredex.lib.uihandlers.list.HorizontalImageListUIHandler
import galredex.views.UploadDocumentLayout

abstract class BareDocumentUploadBottomSheetFragment : Fragment() {

    protected abstract val viewModel: UploadDocumentViewModel

    /**
     * Lazy, so it is first built in subscribe, after the view exists; touching it earlier would
     * make requireView throw. Tapping to add opens the picker, and removals go straight to the
     * view model.
     */
    private val imagesHandler: HorizontalImageListUIHandler by lazy {
        HorizontalImageListUIHandler(
            requireView().findViewById<UploadDocumentLayout>(R.id.root_layout).capturedPhotos,
            viewModel.capturedBitmaps,
            ::selectBitmap,
            viewModel::removeBitmap
        )
    }

    /**
     * Resolves to null unless the parent view's layout params carry a BottomSheetBehavior. Being
     * lazy, whatever is found on first access, null included, is kept.
     */
    @Suppress("UNCHECKED_CAST")
    private val behavior: BottomSheetBehavior<View>? by lazy {
        ((view?.parent as? ViewGroup)?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<View>
    }

    /**
     * Null whenever the behavior is null, so comparisons against STATE_EXPANDED are then false.
     */
    private val bottomSheetBehaviorState: Int?
        get() = behavior?.state

    /**
     * Must be called with the inflated root layout, otherwise neither button reacts.
     */
    protected fun setClickListeners(rootLayout: UploadDocumentLayout) {
        rootLayout.collapseArrow.setOnClickListener(::collapse)
        rootLayout.uploadFab.setOnClickListener(::uploadIfValid)
    }

    internal fun uploadIfValid() {
        viewModel.uploadIfValid()
    }

    /**
     * Also hides the soft keyboard, since a collapsed sheet leaves the name field out of view.
     */
    internal fun collapse() {
        behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        hideKeyboard()
    }

    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        subscribe()
    }

    /**
     * Observers use the view lifecycle, so they stop when the view is destroyed.
     */
    fun subscribe() {
        viewModel.networkState.observe(viewLifecycleOwner, ::onNetworkStateChange)
        imagesHandler.run {
            observe(viewLifecycleOwner)
        }
        viewModel.missingFields.observe(viewLifecycleOwner, ::showValidationErrors)
        observeBottomSheetState()
        observeTextChanges()
    }

    private fun observeBottomSheetState() {
        behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The upload button and arrow show only in STATE_EXPANDED. Collapsed, dragging,
                // settling or hidden states all hide them.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    requireView().findViewById<UploadDocumentLayout>(R.id.root_layout).uploadFab.show()
                    requireView().findViewById<UploadDocumentLayout>(R.id.root_layout).collapseArrow.visibility = View.VISIBLE
                } else {
                    requireView().findViewById<UploadDocumentLayout>(R.id.root_layout).uploadFab.hide()
                    requireView().findViewById<UploadDocumentLayout>(R.id.root_layout).collapseArrow.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // We don't need this to check the slide position
            }
        })
    }

    private fun onNetworkStateChange(newNetworkState: NetworkState?) {

        // Only the step to LOADING while expanded collapses the sheet. Other states, or LOADING
        // while already collapsed, change nothing.
        if (newNetworkState == NetworkState.LOADING && bottomSheetBehaviorState == BottomSheetBehavior.STATE_EXPANDED) {
            collapse()
        }
    }

    /**
     * An empty set shows nothing, and errors already shown are not cleared here.
     */
    private fun showValidationErrors(missingFields: Set<UploadDocumentViewModel.DataField>) {
        missingFields.forEach(::showErrorForMissingField)
    }

    /**
     * Open so subclasses can watch more fields. The layout must contain name_et and name_til.
     */
    open fun observeTextChanges() {
        // Name
        requireView().findViewById<TextInputEditText>(R.id.name_et).addTextChangedListener {
            requireView().findViewById<TextInputLayout>(R.id.name_til).isErrorEnabled = false
        }
    }

    internal fun selectBitmap() {
        val photoPickerIntent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.INTERNAL_CONTENT_URI
        ).apply { type = "image/*" }
        // The request code ties the result back to the branch in onActivityResult.
        startActivityForResult(Intent.createChooser(photoPickerIntent, resources.getString(R.string.select_photo)), SELECT_BITMAP)
    }

    /**
     * Decodes the picked image, rotates it if required and hands it to the view model.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            SELECT_BITMAP -> {
                // Cancelled picks, a null intent or uri, or a failed decode or rotation all end
                // the chain silently without adding anything.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    data.data?.let { uri ->
                        requireContext().contentResolver
                            ?.decodeBitmap(uri)
                            ?.rotateIfRequired(requireContext(), uri)
                            ?.let { viewModel.addBitmapIfPossible(requireContext(), it) }
                    }
                }
            }
        }
    }

    /**
     * Uses the root view's window token, so it works whichever field holds focus.
     */
    private fun hideKeyboard() {
        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
            requireView().rootView.windowToken, 0
        )
    }

    companion object {
        /**
         * The only request code onActivityResult handles.
         */
        private const val SELECT_BITMAP = 10
    }

    /**
     * Re-declared abstract so every subclass must inflate its own layout.
     */
    abstract override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View

    /**
     * Receives each field from the missingFields set, one call per field.
     */
    protected abstract fun showErrorForMissingField(missingField: UploadDocumentViewModel.DataField)
}
