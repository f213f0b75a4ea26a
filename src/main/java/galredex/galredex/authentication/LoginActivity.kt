/*
 * Runs the login screen. It reads the launch extras to set the API environment and prefill the
 * username, then binds the layout to a LoginViewModel. Input is checked locally before the view
 * model is asked to authorize. Observers on the view model's LiveData react to the results: MFA or
 * scopes request data opens the matching follow-up activity, and network states show or hide a
 * spinner or put an error under the password field. Failures other than bad credentials or access
 * denied go to the NetworkErrorUIHandler default handling.
 */
package galredex.galredex.authentication

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import galredex.api.NetworkState
import galredex.api.ServiceGenerator
import galredex.api.Status
import galredex.api.exceptions.AccessDeniedException
import galredex.api.exceptions.InvalidUserCredentials
import galredex.databinding.viewmodelfactories.LoginViewModelFactory
import galredex.databinding.viewmodels.authentication.LoginViewModel
import galredex.galredex.R
import galredex.galredex.databinding.ActivityLoginBinding
import galredex.lib.AuthenticationManager
import galredex.lib.extensions.addTextChangedListener
import galredex.lib.extensions.setOnDoneListener
import galredex.lib.interfaces.NetworkErrorUIHandler
import galredex.models.AuthRequestData

class LoginActivity : AppCompatActivity(), NetworkErrorUIHandler {
    private val viewModel by viewModels<LoginViewModel>()

    /**
     * The viewModels delegate is lazy, so this factory builds LoginViewModel with the application
     * the first time viewModel is read.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return LoginViewModelFactory(application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before binding, so the environment URL is set before any authorize call can happen.
        handleIntentExtras()

        val binding = DataBindingUtil.setContentView<ActivityLoginBinding>(this, R.layout.activity_login)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        subscribe()

        setEditTextListeners()
    }

    private fun handleIntentExtras() {
        // checkNotNull throws IllegalStateException when the extra is absent, which makes onCreate
        // fail.
        val environmentUrl = checkNotNull(intent.getStringExtra("environmentUrl"))
        ServiceGenerator.setEnvironmentUrl(this, environmentUrl)

        // postValue delivers the value later on the main thread. A missing username becomes an
        // empty string, which validate treats as blank.
        viewModel.username.postValue(intent.getStringExtra("username") ?: "")

        // Defaults to false, so handleRelog runs only when the caller sets this extra.
        if (intent.getBooleanExtra("relog", false)) {
            handleRelog()
        }
    }

    private fun handleRelog() {
        val authenticationManager = AuthenticationManager(this)
        authenticationManager.logoutWithoutRedirect()
    }

    private fun subscribe() {
        viewModel.mfaRequestData.observe(this) {
            startMFAActivity(it)
        }

        viewModel.scopesRequestData.observe(this) {
            startOAuthScopesActivity(it)
        }

        // On SUCCESS this observer does nothing, so the spinner it shows on RUNNING is hidden only
        // by a failure or by loginUserNetworkState succeeding.
        viewModel.loginDataNetworkState.observe(this) {
            when(it.status) {
                Status.RUNNING -> {
                    toggleLoadingIndicator(true)
                }
                Status.FAILED -> {
                    handleFailedNetworkState(it)
                }
                else -> {

                }
            }
        }
        // This is the only observer that hides the spinner when the login succeeds.
        viewModel.loginUserNetworkState.observe(this) {
            when(it.status) {
                Status.RUNNING -> {
                    toggleLoadingIndicator(true)
                }
                Status.FAILED -> {
                    handleFailedNetworkState(it)
                }
                Status.SUCCESS -> {
                    toggleLoadingIndicator(false)
                }
                else -> {}
            }
        }
    }

    private fun startOAuthScopesActivity(authRequestData: AuthRequestData) {
        val intent = Intent(this, OAuthScopesActivity::class.java)
        startOAuthActivityForIntent(intent, authRequestData)
    }

    private fun startMFAActivity(authRequestData: AuthRequestData) {
        val intent = Intent(this, MultiFactorAuthenticationActivity::class.java)
        startOAuthActivityForIntent(intent, authRequestData)
    }

    /**
     * The MFA and scopes screens both get their extras from OAuthScopesActivity.createArguments,
     * so both receive the same bundle layout.
     */
    private fun startOAuthActivityForIntent(intent: Intent, authRequestData: AuthRequestData) {
        intent.putExtras(OAuthScopesActivity.createArguments(authRequestData))
        startActivity(intent)
    }

    private fun setEditTextListeners() {
        // Typing also clears the password error because credential failures are shown on
        // password_til.
        findViewById<TextInputEditText>(R.id.username_et).addTextChangedListener(
            afterTextChanged = {
                /* Remove field required error once the user has started typing something */
                findViewById<TextInputLayout>(R.id.username_til).isErrorEnabled = false
                removeCredentialsError()
            }
        )

        findViewById<TextInputEditText>(R.id.password_et).addTextChangedListener(
            afterTextChanged = {
                /* Remove field required error once the user has started typing something */
                findViewById<TextInputLayout>(R.id.password_til).isErrorEnabled = false
                removeCredentialsError()
            }
        )

        // The keyboard's done action goes through the same validate-then-authorize path as the
        // button.
        findViewById<TextInputEditText>(R.id.password_et).setOnDoneListener {
            login(findViewById<MaterialButton>(R.id.login_b))
        }
    }

    private fun removeCredentialsError() {
        findViewById<TextInputLayout>(R.id.password_til).isErrorEnabled = false
    }

    /**
     * Takes a View only so it fits a click-handler signature. The view itself is never used.
     */
    fun login(view: View) {
        if(!validate()) {
            return
        }
        viewModel.authorize()
    }

    private fun validate(): Boolean {
        var validated = true

        // Both checks always run, with no early return, so both required-field errors can show at
        // once.
        if(viewModel.username.value.isNullOrBlank()) {
            validated = false
            setFieldRequiredError(findViewById(R.id.username_til))
        }
        if(viewModel.password.value.isNullOrBlank()) {
            validated = false
            setFieldRequiredError(findViewById(R.id.password_til))
        }

        return validated
    }

    private fun setFieldRequiredError(textInputLayout: TextInputLayout) {
        textInputLayout.isErrorEnabled = true
        textInputLayout.error = getString(R.string.field_required)
    }

    override fun handleFailedNetworkState(networkState: NetworkState) {
        toggleLoadingIndicator(false)
        // The when yields a message only for the two known exception types. Any other throwable is
        // passed to the interface default, and the early return leaves the password field
        // untouched.
        val message = when(networkState.throwable) {
            is InvalidUserCredentials -> {
                getString(R.string.invalid_credentials)
            }
            is AccessDeniedException -> {
                getString(R.string.access_denied_error)
            }
            else -> {
                super.handleFailedNetworkState(networkState)
                return
            }
        }
        // Credential and access errors are shown under the password field, next to the input most
        // likely to be wrong.
        findViewById<TextInputLayout>(R.id.password_til).isErrorEnabled = true
        findViewById<TextInputLayout>(R.id.password_til).error = message
    }

    private fun toggleLoadingIndicator(show: Boolean) {
        val spinner = findViewById<SpinKitView>(R.id.loading_spinner)
        // GONE removes the spinner from layout instead of just hiding it.
        spinner.visibility = if (show) View.VISIBLE else View.GONE
    }
}
