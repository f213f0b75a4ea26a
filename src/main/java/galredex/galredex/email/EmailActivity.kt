/*
 * Shows one email in a web view for a subclass that supplies the layout, the concrete view model
 * and the reply screen. onCreate sets the content, configures the web view and subscribes to the
 * view model. Each email update loads the decoded HTML, marks the email as read and binds the
 * reply menu item. The options menu and the email can arrive in either order, so both paths attach
 * the reply listener.
 */
package galredex.galredex.email

import android.os.Bundle
import android.view.Menu
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.ybq.android.spinkit.SpinKitView
import galredex.api.NetworkState
import galredex.databinding.viewmodelfactories.EmailViewModelFactory
import galredex.databinding.viewmodels.email.EmailViewModel
import galredex.galredex.R
import galredex.lib.interfaces.NetworkErrorUIHandler
import galredex.lib.interfaces.ProgressBarOwner
import galredex.models.email.Email

abstract class EmailActivity<T : Email> : AppCompatActivity(), NetworkErrorUIHandler,
    ProgressBarOwner {

    abstract val viewModel: EmailViewModel<T>
    override val swipeRefreshLayout: SwipeRefreshLayout? = null
    override val networkState: LiveData<NetworkState> by lazy { viewModel.networkState }
    /**
     * Lazy, so the spinner is looked up on first use, after setContentView in onCreate.
     */
    override val progressBar: ProgressBar by lazy { findViewById<SpinKitView>(R.id.loading_spinner) }

    var menu: Menu? = null

    abstract fun setContentView()
    protected abstract fun showReplyFragment(email: Email)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content must be set before setupWebView and subscribe, because both look up views by id.
        setContentView()
        setupWebView()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        subscribe()
    }

    private fun setupWebView() {
        findViewById<WebView>(R.id.web_view).settings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            builtInZoomControls = true
            displayZoomControls = false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.reply_menu, menu)
        this.menu = menu
        // Covers an email that loaded before the menu existed; otherwise the observer attaches the
        // listener.
        viewModel.emailWithContent.value?.let { setReplyListener(it) }
        return true
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // checkNotNull only catches a missing extras bundle, because a bundle without emailId
        // gives 0 from getInt.
        return EmailViewModelFactory(application, checkNotNull(intent.extras?.getInt("emailId")))
    }

    override fun subscribe() {
        super<ProgressBarOwner>.subscribe()
        // The activity itself is passed as the observer of network state changes.
        networkState.observe(this, this)
        viewModel.emailWithContent.observe(this) {
            setReplyListener(it)
            setEmailContents(it)
            viewModel.markAsRead(it)
        }
    }

    private fun setReplyListener(email: Email) {
        // Before onCreateOptionsMenu runs, menu is null and this does nothing. The listener
        // captures this email, so each update binds the item again.
        menu?.findItem(R.id.reply)?.setOnMenuItemClickListener {
            showReplyFragment(email)
            true
        }
    }

    private fun setEmailContents(email: Email) {
        email.decodedContent
        findViewById<WebView>(R.id.web_view).loadDataWithBaseURL(
            "email://",
            email.decodedContent ?: return,
            "text/html",
            "utf-8", null
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
