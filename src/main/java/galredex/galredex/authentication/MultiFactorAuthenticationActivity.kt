/*
 * Collects a verification code for the authentication request passed in the launching intent,
 * checks its length, then asks the view model to authenticate. The overridden default factory
 * builds the view model from the intent's "requestData" extra, and data binding ties the layout to
 * that same instance. Network state drives the progress bar through ProgressBarOwner and the error
 * handling here: an InvalidMFAToken failure is shown on the code field, and other failures go to
 * the shared handler. When the view model emits scope request data, the activity opens
 * OAuthScopesActivity with it.
 */
package galredex.galredex.authentication

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import galredex.api.NetworkState
import galredex.api.exceptions.InvalidMFAToken
import galredex.databinding.viewmodelfactories.MultiFactorAuthenticationViewModelFactory
import galredex.databinding.viewmodels.authentication.MultiFactorAuthenticationViewModel
import galredex.galredex.R
import galredex.galredex.databinding.ActivityMultiFactorAuthenticationBinding
import galredex.lib.extensions.addTextChangedListener
import galredex.lib.extensions.setOnDoneListener
import galredex.lib.interfaces.NetworkErrorUIHandler
import galredex.lib.interfaces.ProgressBarOwner
import galredex.models.AuthRequestData

class MultiFactorAuthenticationActivity : AppCompatActivity(),
    NetworkErrorUIHandler,
    ProgressBarOwner {

    private val viewModel: MultiFactorAuthenticationViewModel by viewModels()
    /**
     * This screen has no swipe-to-refresh layout, so the interface property stays null.
     */
    override val swipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * Lazy, so the lookup runs on first use, after onCreate has set the content view.
     */
    override val progressBar: ProgressBar by lazy {
        findViewById<SpinKitView>(R.id.loading_spinner)
    }

    override val networkState: LiveData<NetworkState> by lazy {
        viewModel.networkState
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityMultiFactorAuthenticationBinding>(
            this,
            R.layout.activity_multi_factor_authentication).apply {
                viewModel = this@MultiFactorAuthenticationActivity.viewModel
                // Without a lifecycle owner, LiveData bound in the layout would not update the
                // views.
                lifecycleOwner = this@MultiFactorAuthenticationActivity
        }
        // Listeners and observers are attached only after the content view exists, because both
        // look views up by id.
        setEditTextListeners()
        subscribe()
    }

    private fun setEditTextListeners() {
        // Typing clears any error left on the field by validate or handleFailedNetworkState.
        findViewById<TextInputEditText>(R.id.token_et).addTextChangedListener {
            findViewById<TextInputLayout>(R.id.token_til).isErrorEnabled = false
        }
        // The keyboard's done action takes the same path as the login button.
        findViewById<TextInputEditText>(R.id.token_et).setOnDoneListener {
            login(findViewById<MaterialButton>(R.id.login_b))
        }
    }

    override fun subscribe() {
        // Runs the ProgressBarOwner implementation of subscribe, then registers the activity
        // itself so NetworkErrorUIHandler receives every network state change.
        super<ProgressBarOwner>.subscribe()
        viewModel.networkState.observe(this, this)
        // Each emitted request data starts a new OAuthScopesActivity.
        viewModel.scopesRequestData.observe(this, ::startOAuthScopesActivity)
    }

    private fun startOAuthScopesActivity(requestData: AuthRequestData) {
        Intent(this, OAuthScopesActivity::class.java).apply {
            putExtras(OAuthScopesActivity.createArguments(requestData))
            startActivity(this)
        }
    }

    /**
     * The View parameter matches an onClick handler signature and is not used.
     */
    fun login(view: View) {
        if (validate()) {
            viewModel.authenticate()
        }
    }

    private fun validate(): Boolean {
        // Only an exact length of 6 passes, so "12345" and a null token both fail; the characters
        // themselves are not checked.
        if (viewModel.token.value?.length == 6) {
            return true
        } else {
            findViewById<TextInputLayout>(R.id.token_til).apply {
                isErrorEnabled = true
                error = getString(R.string.invalid_verification_code_length)
            }
        }
        return false
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // checkNotNull throws IllegalStateException if the activity was started without the
        // "requestData" extra.
        return MultiFactorAuthenticationViewModelFactory(
            application,
            checkNotNull(intent.getParcelableExtra<AuthRequestData>("requestData"))
        )
    }

    /**
     * InvalidMFAToken gets an inline field error, and any other failure falls back to the default
     * handler.
     */
    override fun handleFailedNetworkState(state: NetworkState) {
        if (state.throwable is InvalidMFAToken) {
            findViewById<TextInputLayout>(R.id.token_til).apply {
                isErrorEnabled = true
                error = getString(R.string.invalid_verification_code)
            }
        } else {
            super.handleFailedNetworkState(state)
        }
    }
}
