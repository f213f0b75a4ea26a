/*
 * Shows a searchable, paged list of document types and hands the one the user picks back to the
 * calling screen as an activity result. onCreate inflates the data-bound layout first, then
 * subscribe wires the progress bar, network state and list handler to the view model. The views
 * and list handler are resolved lazily, so they only work after the layout is set. Each change to
 * the search text goes to the view model, and tapping an item returns it and finishes.
 */
package galredex.galredex.dossier.document

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import galredex.adapters.DocumentTypeAdapter
import galredex.api.NetworkState
import galredex.databinding.viewmodels.SelectDocumentTypeViewModel
import galredex.galredex.R
import galredex.galredex.databinding.ActivitySelectDocumentTypeBinding
import galredex.lib.interfaces.NetworkErrorUIHandler
import galredex.lib.interfaces.ProgressBarOwner
import galredex.lib.uihandlers.list.LivePagedListUIHandler
import galredex.models.document.DocumentType

class SelectDocumentTypeActivity : AppCompatActivity(), SearchView.OnQueryTextListener, NetworkErrorUIHandler,
    ProgressBarOwner {

    companion object {
        /**
         * Key for the selected DocumentType in the result intent; callers must read it back with
         * this same key.
         */
        const val DOCUMENT_TYPE_EXTRA_NAME = "documentType"
    }

    private val viewModel by viewModels<SelectDocumentTypeViewModel>()

    private var searchView: SearchView? = null

    /**
     * Built when the activity is constructed; its listener sends each tapped item to
     * onDocumentTypeSelected.
     */
    private val adapter = DocumentTypeAdapter().apply {
        onItemSelectedListener = { onDocumentTypeSelected(it) }
    }
    /**
     * Lazy because findViewById only finds the RecyclerView after setContentView; first use is in
     * subscribe.
     */
    private val documentTypeListHandler: LivePagedListUIHandler<DocumentType> by lazy {
        findViewById<RecyclerView>(R.id.document_types_rv).let {
            LivePagedListUIHandler(it, viewModel.documentTypes, adapter)
        }
    }

    override val networkState: LiveData<NetworkState> by lazy {
        viewModel.networkState
    }

    override val progressBar: ProgressBar by lazy {
        findViewById<ProgressBar>(R.id.progress_bar)
    }

    override val swipeRefreshLayout: SwipeRefreshLayout by lazy {
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        subscribe()
    }

    private fun setContentView() {
        val binding = DataBindingUtil
            .setContentView<ActivitySelectDocumentTypeBinding>(this, R.layout.activity_select_document_type)
        binding.lifecycleOwner = this
    }

    override fun subscribe() {
        // Runs ProgressBarOwner's own subscribe before this activity adds its own observers.
        super<ProgressBarOwner>.subscribe()
        // The activity itself is passed as the observer of network state changes.
        viewModel.networkState.observe(this, this)
        documentTypeListHandler.observe(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search, menu)

        // The safe cast leaves searchView null if the item is missing or its view is not a
        // SearchView; later uses go through ?. so they do nothing in that case.
        searchView = menu.findItem(R.id.action_search)?.actionView as? SearchView

        searchView?.setOnQueryTextListener(this)

        return true
    }

    // Returns the chosen document type to the caller and closes this screen
    private fun onDocumentTypeSelected(documentType: DocumentType) {
        // Inside apply, this is the Intent, so setResult receives it; finish closes the activity.
        Intent().apply {
            putExtra(DOCUMENT_TYPE_EXTRA_NAME, documentType)

            setResult(RESULT_OK, this)

            finish()
        }
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Null or blank text searches with an empty query; false leaves handling to the SearchView.
        return if (newText.isNullOrBlank()) {
            viewModel.search("")
            false
        }
        else {
            viewModel.search(newText)
            true
        }
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Search already ran on each text change, so submitting only drops focus; true marks the
        // submit as handled.
        searchView?.clearFocus()
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up acts like back, so no result is set here and the caller gets RESULT_CANCELED.
        onBackPressed()
        return true
    }
}
