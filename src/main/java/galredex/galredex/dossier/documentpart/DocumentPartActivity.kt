/*
 * Shows one document part of a dossier, binding its layout to a view model built from the dossier
 * and document part ids in the launching intent. onCreate must inflate the binding and create the
 * UI handler first, because the toolbar, swipe listener and observers all look up views in that
 * layout. Network state drives this activity's error and progress handling, while the document
 * part observer sets the title and reveals the edit action. Editing opens the upload screen, and a
 * successful upload or a swipe triggers a refresh.
 */
package galredex.galredex.dossier.documentpart

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import galredex.api.NetworkState
import galredex.databinding.viewmodelfactories.DocumentPartViewModelFactory
import galredex.databinding.viewmodels.dossier.documentpart.DocumentPartViewModel
import galredex.galredex.R
import galredex.galredex.databinding.ActivityDocumentPartBinding
import galredex.lib.interfaces.NetworkErrorUIHandler
import galredex.lib.interfaces.ProgressBarOwner
import galredex.lib.uihandlers.DocumentPartDetailUIHandler
import galredex.views.ScrollableAndRefreshableLayout

class DocumentPartActivity: AppCompatActivity(), NetworkErrorUIHandler, ProgressBarOwner {

    /**
     * The viewModels() delegate builds the view model through getDefaultViewModelProviderFactory
     * below, so both ids must be in the intent before first access.
     */
    private val viewModel: DocumentPartViewModel by viewModels()
    private lateinit var documentPartUIHandler: DocumentPartDetailUIHandler

    override val networkState: LiveData<NetworkState> by lazy { viewModel.networkState }
    /**
     * Looked up on every access, so it only works after the content view is set in
     * setContentViewAndUIHandler.
     */
    override val progressBar: ProgressBar
        get() = findViewById<ScrollableAndRefreshableLayout>(R.id.root_layout).progressBar

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = findViewById<ScrollableAndRefreshableLayout>(R.id.root_layout).swipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run first: later steps read root_layout and documentPartUIHandler, which only exist
        // after this call.
        setContentViewAndUIHandler()
        setupToolbar()
        setListener()
        subscribe()
        documentPartUIHandler.subscribe(this)
    }

    private fun setContentViewAndUIHandler() {
        val documentPartBinding: ActivityDocumentPartBinding = DataBindingUtil.setContentView(this, R.layout.activity_document_part)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        documentPartBinding.lifecycleOwner = this
        documentPartBinding.viewModel = viewModel
        documentPartUIHandler = DocumentPartDetailUIHandler(this, viewModel, documentPartBinding)
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<ScrollableAndRefreshableLayout>(R.id.root_layout).toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setListener() {
        swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
    }

    override fun subscribe() {
        super.subscribe()
        // The activity itself is the observer, since it implements NetworkErrorUIHandler.
        viewModel.networkState.observe(this, this)
        viewModel.documentPart.observe(this, Observer {
            title = getString(R.string.document_part_title, it.id)
            // Editing is only offered once the document part has a receipt date
            if (it.documentPart.receiptDate != null) {
                // If this fires before the options menu exists, menu is null and nothing happens
                // here; onCreateOptionsMenu then applies the same receipt-date check.
                menu?.findItem(R.id.action_edit)?.isVisible = true
            }
        })
    }

    /**
     * The View parameter matches the layout onClick signature, and its default lets the menu call
     * this without a view.
     */
    fun uploadFile(view: View? = null) {
        Intent(this, UploadDocumentPartActivity::class.java).also {
            it.putExtra("dossierId", viewModel.dossierId)
            it.putExtra("documentPartId", viewModel.documentPartId)
            startActivityForResult(it, UPLOAD_DOCUMENT_REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a confirmed upload refreshes; a cancelled upload leaves the shown data unchanged.
        if (requestCode == UPLOAD_DOCUMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            viewModel.refresh()
        }
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // Bundle.getInt returns 0 for a missing key, so these checks only fail when the intent has
        // no extras at all.
        val dossierId = checkNotNull(intent.extras?.getInt("dossierId"))
        val documentPartId = checkNotNull(intent.extras?.getInt("documentPartId"))
        return DocumentPartViewModelFactory(application, dossierId, documentPartId)
    }

    /**
     * Kept so the documentPart observer can change the edit item after the menu is created.
     */
    private var menu: Menu? = null

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit_menu, menu)
        this.menu = menu

        // Shown only if the current document part already has a receipt date; otherwise the
        // documentPart observer shows it once a receipt date is present.
        menu.findItem(R.id.action_edit).isVisible =
            viewModel.documentPart.value?.documentPart?.receiptDate != null

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_edit -> {
                uploadFile()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar up arrow behaves exactly like the back button.
        onBackPressed()
        return true
    }

    companion object {
        /**
         * Matches the upload result in onActivityResult to the request started in uploadFile.
         */
        private const val UPLOAD_DOCUMENT_REQUEST_CODE = 1
    }
}
