/*
 * Shows a paged list of the emails in one mailbox folder, with pull-to-refresh and a button that
 * opens a compose dialog. The folder id comes from the launching intent's extras and is passed to
 * the view model factory. onCreate inflates the layout, which builds the list handler, and only
 * then subscribes, because subscribe reads that handler. The view model also supplies the
 * networkState that the implemented interfaces expose.
 */
package galredex.galredex.email

import android.os.Bundle
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import galredex.adapters.email.EmailAdapter
import galredex.adapters.email.IncomingEmailAdapter
import galredex.adapters.email.OutgoingEmailAdapter
import galredex.databinding.viewmodelfactories.EmailListingViewModelFactory
import galredex.databinding.viewmodels.email.EmailListingViewModel
import galredex.galredex.R
import galredex.galredex.databinding.ActivityEmailBoxFolderBinding
import galredex.lib.extensions.setOnClickListener
import galredex.lib.interfaces.NetworkErrorUIHandler
import galredex.lib.interfaces.ProgressBarOwner
import galredex.lib.uihandlers.list.LivePagedListUIHandler
import galredex.models.email.Email
import kotlinx.coroutines.runBlocking

class EmailBoxFolderActivity : AppCompatActivity(), ProgressBarOwner, NetworkErrorUIHandler {

    private val viewModel by viewModels<EmailListingViewModel>()

    override val progressBar: ProgressBar
        get() = findViewById(R.id.progress_bar)

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = findViewById(R.id.swipe_refresh_layout)

    private lateinit var emailsHandler: LivePagedListUIHandler<Email>

    override val networkState by lazy {
        viewModel.networkState
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call must run before subscribe because it assigns the lateinit emailsHandler, and
        // subscribe observes that handler; if the order is swapped, an
        // UninitializedPropertyAccessException is thrown.
        setContentView()
        subscribe()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
    }

    private fun setContentView() {
        val binding = ActivityEmailBoxFolderBinding.inflate(layoutInflater).apply {
            composeFab.setOnClickListener(::showComposeEmailFragment)
            // This is the first read of viewModel, so it creates the view model through
            // getDefaultViewModelProviderFactory, and the intent extras are read at this point.
            toolbar.title = this@EmailBoxFolderActivity.viewModel.emailBoxFolder.name
            setEmailsHandler(recyclerView)
        }
        setContentView(binding.root)
    }

    private fun setEmailsHandler(recyclerView: RecyclerView) {
        // The outgoing flag picks the adapter, and both adapters are used through the same
        // EmailAdapter of Email type.
        val adapter: EmailAdapter<Email, *> = if (viewModel.outgoing) {
            OutgoingEmailAdapter()
        } else {
            IncomingEmailAdapter()
        }

        emailsHandler = LivePagedListUIHandler(
            recyclerView,
            viewModel.emails,
            adapter
        )
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // When extras exist but the key is missing, getInt returns 0, so checkNotNull only fails
        // when the intent has no extras at all.
        val emailBoxFolderId = checkNotNull(intent.extras?.getInt("emailBoxFolderId"))
        return EmailListingViewModelFactory(
            application,
            emailBoxFolderId
        )
    }

    override fun subscribe() {
        super.subscribe()

        viewModel.networkState.observe(this, this)
        emailsHandler.observe(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * runBlocking holds the calling UI thread until getEmailBoxes returns and the arguments are
     * built.
     */
    fun showComposeEmailFragment() = runBlocking {
        val fragment = ComposeEmailFragment().apply {
            arguments = ComposeEmailFragment.createArguments(
                emailBoxes = viewModel.getEmailBoxes(),
                preselectedEmailBoxId = viewModel.emailBoxFolder.emailBoxId
            )
        }
        fragment.show(supportFragmentManager, fragment.tag)
    }

}
