/*
 * Shows one document fetched by id. The view model is built from the "documentId" intent extra,
 * and its network state drives the spinner, the swipe-refresh control and the error text. Once the
 * view model emits the downloaded file, the activity offers to share it or open it in another app.
 * onCreate must set the layout before anything else, because the lazy progressBar and
 * swipeRefreshLayout look up views that exist only afterwards. A 404 failure shows a not-found
 * message; other failures show a generic message and then run the interface's default failure
 * handling.
 */
package galredex.galredex.dossier.document

import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import galredex.api.NetworkState
import galredex.databinding.viewmodelfactories.DocumentViewModelFactory
import galredex.databinding.viewmodels.dossier.document.DocumentViewModel
import galredex.galredex.R
import galredex.galredex.databinding.ActivityDocumentBinding
import galredex.lib.helpers.FileHelper
import galredex.lib.interfaces.NetworkErrorUIHandler
import galredex.lib.interfaces.ProgressBarOwner
import java.io.File
import retrofit2.HttpException

class DocumentActivity : AppCompatActivity(), NetworkErrorUIHandler,
    ProgressBarOwner {

    /**
     * viewModels() obtains its factory from getDefaultViewModelProviderFactory below, which is how
     * the document id reaches the view model.
     */
    private val viewModel: DocumentViewModel by viewModels()

    override val networkState: LiveData<NetworkState> by lazy { viewModel.networkState }
    override val progressBar: ProgressBar by lazy {
        findViewById<SpinKitView>(R.id.loading_spinner)
    }
    override val swipeRefreshLayout: SwipeRefreshLayout by lazy {
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: it inflates the layout the lazy view lookups depend on. Setting this
        // activity as the binding's lifecycle owner lets bound LiveData update the views.
        setContentView()

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }

        subscribe()
    }

    private fun setContentView() {
        val binding =
            DataBindingUtil.setContentView<ActivityDocumentBinding>(
                this,
                R.layout.activity_document
            )
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }

    override fun subscribe() {
        super<ProgressBarOwner>.subscribe()
        // The activity itself is the observer, so every state change goes through the
        // NetworkErrorUIHandler callbacks such as handleFailedNetworkState.
        networkState.observe(this, this)
        viewModel.downloadedFile.observe(this, { showFile(it) })
    }

    override fun toggleProgressIndicators(state: NetworkState) {
        // On SUCCESS the indicators are left as they are. showFile hides them once the file
        // arrives, so the spinner stays visible until then.
        if(state != NetworkState.SUCCESS){
            super<ProgressBarOwner>.toggleProgressIndicators(state)
        }
    }

    override fun handleFailedNetworkState(state: NetworkState) {
        // Only an HttpException with code 404 counts as "not found"; timeouts and other codes take
        // the generic branch.
        if ((state.throwable is HttpException) && (state.throwable as HttpException).code() == 404) {
            showDocumentNotFoundUI()
        } else {
            showErrorMessage(getString(R.string.something_went_wrong))
            super.handleFailedNetworkState(state)
        }
    }

    private fun showDocumentNotFoundUI() {
        showErrorMessage(getString(R.string.document_not_found))
    }

    private fun showErrorMessage(errorMessage: String) {
        val errorTV = findViewById<TextView>(R.id.error_message_tv)
        errorTV.text = errorMessage
        errorTV.visibility = View.VISIBLE
    }

    private fun showFile(downloadedFile: File) {
        hideProgressIndicators()
        // The type is taken from the file name's extension alone, e.g. "report.pdf" gives "pdf"
        // and then "application/pdf". An unrecognised extension gives null.
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(downloadedFile.extension)
        if(mimeType == null){
            showNoMimeTypeUI()
        }else{
            // The share button is shown and wired only when a MIME type is known, since both
            // sharing and opening pass that type on.
            setupFileSharing(downloadedFile, mimeType)
            showUnsupportedFileTypeUI(downloadedFile, mimeType)
        }
    }

    private fun showNoMimeTypeUI() {
        showErrorMessage(getString(R.string.mime_type_not_found))
    }

    private fun setupFileSharing(downloadedFile: File, mimeType: String) {
        findViewById<FloatingActionButton>(R.id.share_fab).show()
        setOnShareClickListener(downloadedFile, mimeType)
    }

    private fun setOnShareClickListener(
        downloadedFile: File,
        mimeType: String
    ) {
        findViewById<FloatingActionButton>(R.id.share_fab).setOnClickListener {
            FileHelper.shareFile(downloadedFile, this, mimeType)
        }
    }

    private fun showUnsupportedFileTypeUI(
        downloadedFile: File,
        mimeType: String
    ) {
        // The file is never rendered in-app. The user is told to pick an external app, and the
        // open button is revealed for that.
        showErrorMessage(getString(R.string.choose_own_app_to_open))
        findViewById<MaterialButton>(R.id.open_document_b).apply {
            setOnClickListener {
                FileHelper.openFile(
                    downloadedFile,
                    this@DocumentActivity,
                    mimeType
                )
            }
            visibility = View.VISIBLE
        }
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // checkNotNull throws only if the intent has no extras at all. If extras exist without the
        // key, Bundle.getInt returns 0 and that id is used.
        val documentId = checkNotNull(intent.extras?.getInt("documentId"))
        return DocumentViewModelFactory(
            application,
            documentId
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        // Makes the toolbar's up arrow behave exactly like the back button.
        onBackPressed()
        return true
    }
}
