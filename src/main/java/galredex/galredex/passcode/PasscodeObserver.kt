/*
 * Drives the passcode lock from the lifecycle it observes. On start it locks if needed and begins
 * following the lock state; on pause it stops following and locks; on destroy it locks. Each state
 * it receives picks an action: the setup screen when no passcode is set and an access token
 * exists, the biometric prompt when locked, or logout when invalidated.
 */
package galredex.galredex.passcode

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import galredex.lib.AuthenticationManager
import galredex.lib.helpers.EnvironmentManager
import galredex.lib.security.passcode.PasscodeLock
import galredex.lib.security.passcode.PasscodeLockState

class PasscodeObserver(private val context: Context, sharedPreferences: SharedPreferences? = null) : LifecycleObserver{
    private val passcodeLock: PasscodeLock = PasscodeLock(context, sharedPreferences)
    /**
     * This one instance is kept so that removeObserver in onPause detaches exactly the observer
     * added on start.
     */
    private val passcodeLockStateObserver = Observer(this::handlePasscodeLockState)

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        passcodeLock.lockIfNeeded()
        // observeForever is not tied to a lifecycle owner, so the observer must be removed
        // manually. If a value is already set, it is delivered right away, so an existing LOCKED
        // state opens the prompt on start.
        passcodeLock.stateLiveData.observeForever(passcodeLockStateObserver)

    }

    private fun handlePasscodeLockState(state: PasscodeLockState) {
        when(state) {
            PasscodeLockState.UNSET -> {
                // Without an access token, an UNSET lock launches nothing.
                if(EnvironmentManager(context).accessToken == null) return

                launchPasscodeSetupActivity()
            }
            PasscodeLockState.LOCKED -> launchPasscodeActivity()
            PasscodeLockState.INVALIDATED -> AuthenticationManager(context).logout()
            else -> {}
        }
    }

    private fun launchPasscodeSetupActivity() {
        val intent = Intent(context, PasscodeSetupActivity::class.java)
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun launchPasscodeActivity() {
        val intent = Intent(context, BiometricPasscodeActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // The observer is removed before locking, so the state change caused while pausing
        // launches no screen. The next start re-attaches the observer and receives that state.
        passcodeLock.stateLiveData.removeObserver(passcodeLockStateObserver)
        passcodeLock.lockIfNeeded()

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        passcodeLock.lockIfNeeded()
    }
}
