/*
 * Shows the OAuth scopes for an authentication request and lets the user grant or decline them.
 * The request arrives as the REQUEST_DATA extra built by createArguments, and the overridden
 * factory hands it to the view model. Network state is observed twice: once to toggle the spinner
 * and once by the activity itself as NetworkErrorUIHandler.
 */
package galredex.galredex.authentication

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.ybq.android.spinkit.SpinKitView
import galredex.adapters.OAuthScopesAdapter
import galredex.api.Status
import galredex.databinding.viewmodelfactories.OAuthScopesViewModelFactory
import galredex.databinding.viewmodels.authentication.OAuthScopesViewModel
import galredex.galredex.R
import galredex.lib.OAuthScopes
import galredex.lib.interfaces.NetworkErrorUIHandler
import galredex.models.AuthRequestData

class OAuthScopesActivity : AppCompatActivity(), NetworkErrorUIHandler {

    companion object {
        /**
         * The same key is used by createArguments and by the factory lookup, so both sides stay in
         * step.
         */
        const val REQUEST_DATA = "requestData"

        fun createArguments(requestData: AuthRequestData) = bundleOf(
            REQUEST_DATA to requestData
        )
    }

    private val viewModel: OAuthScopesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_oauth_scopes)
        subscribe()
        setupScopesRecyclerView()
    }

    private fun subscribe() {
        viewModel.networkState.observe(this) {
            // The spinner is visible only while the status is RUNNING and hidden for any other
            // status.
            findViewById<SpinKitView>(R.id.loading_spinner).visibility =
                if (it.status == Status.RUNNING) View.VISIBLE else View.GONE
        }
        viewModel.networkState.observe(this, this)
    }

    private fun setupScopesRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.scopes_rv).apply {
            // The adapter gets the full map from OAuthScopes.getScopesMap and does not use the
            // request data.
            adapter = OAuthScopesAdapter(OAuthScopes.getScopesMap(this@OAuthScopesActivity))
            this.layoutManager = layoutManager
            addItemDecoration(DividerItemDecoration(this@OAuthScopesActivity, layoutManager.orientation))
            setHasFixedSize(true)
        }
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return OAuthScopesViewModelFactory(
            application,
            checkNotNull(intent.getParcelableExtra<AuthRequestData>(REQUEST_DATA))
        )
    }

    fun accept(view: View) {
        viewModel.grantOAuthAccess()
    }

    fun cancel(view: View) {
        // Closes the screen without calling the view model, so no access is granted.
        finish()
    }
}
