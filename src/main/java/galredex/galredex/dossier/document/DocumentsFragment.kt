/*
 * Shows a dossier's root folders and documents in two paged lists. Each list is fed from the view
 * model through a LivePagedListUIHandler and its own adapter. onCreateView only inflates the
 * binding; the refresh listener, the upload button and all observers are set up later, in
 * onActivityCreated. The ProgressBarOwner and NetworkErrorUIHandler members read the binding and
 * the view model's shared networkState. A successful return from the upload screen refreshes both
 * lists.
 */
package galredex.galredex.dossier.document

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import galredex.adapters.DocumentAdapter
import galredex.adapters.FolderAdapter
import galredex.api.NetworkState
import galredex.databinding.viewmodels.dossier.document.DocumentListingViewModel
import galredex.galredex.R
import galredex.galredex.databinding.FragmentDocumentsBinding
import galredex.galredex.dossier.DossierDataFragment
import galredex.lib.interfaces.NetworkErrorUIHandler
import galredex.lib.interfaces.ProgressBarOwner
import galredex.lib.uihandlers.list.LivePagedListUIHandler

/**
 * The documents tab of a dossier: the folders and documents at the root of its document tree. A
 * folder opens in FolderActivity, a document in DocumentActivity, and the button uploads a new one.
 */
class DocumentsFragment : DossierDataFragment(), ProgressBarOwner, NetworkErrorUIHandler {
    private val viewModel: DocumentListingViewModel by viewModels()
    /**
     * Set in onCreateView, so progressBar and swipeRefreshLayout throw if they are read before the
     * view is created.
     */
    private lateinit var binding: FragmentDocumentsBinding

    override val progressBar: ProgressBar
        get() = binding.progressBar

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout

    /**
     * The lazy delegate defers the view model lookup until the first read, which happens after the
     * fragment is attached.
     */
    override val networkState: LiveData<NetworkState> by lazy { viewModel.networkState }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDocumentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getName(context: Context): String = context.getString(R.string.documents)

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.uploadFab.setOnClickListener {
            val intent = Intent(requireContext(), UploadDocumentActivity::class.java)
            intent.putExtra("dossierId", viewModel.dossierId)
            // The request code brings the upload's result back to onActivityResult.
            startActivityForResult(intent, UPLOAD_DOCUMENT_REQUEST_CODE)
        }
        subscribe()
    }

    /**
     * The super<ProgressBarOwner> qualifier picks ProgressBarOwner's own subscribe from among the
     * inherited ones. It runs before the lists and the error handling are observed.
     */
    override fun subscribe() {
        super<ProgressBarOwner>.subscribe()
        // Observing with viewLifecycleOwner removes the observers when the view is destroyed.
        // Because onActivityCreated runs again for a new view, the observers are not added twice
        // to a live view.
        LivePagedListUIHandler(binding.folderRv, viewModel.folders, FolderAdapter()).observe(viewLifecycleOwner)
        LivePagedListUIHandler(binding.documentRv, viewModel.documents, DocumentAdapter()).observe(viewLifecycleOwner)
        // This fragment receives each network state, as the NetworkErrorUIHandler.
        viewModel.networkState.observe(viewLifecycleOwner, this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An uploaded document shows once the tree is synced again.
        if (requestCode == UPLOAD_DOCUMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            viewModel.refresh()
        }
    }

    companion object {
        /**
         * Matched in onActivityResult. A cancelled upload, or a result with any other code, leaves
         * the lists unchanged.
         */
        private const val UPLOAD_DOCUMENT_REQUEST_CODE = 1
    }
}
