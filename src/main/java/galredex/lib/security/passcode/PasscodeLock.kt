/*
 * Keeps an app passcode lock whose state, salted passcode hash, failed-attempt count and unlock
 * expiry are stored in SharedPreferences, with the state also published through LiveData. Setting
 * a passcode moves to UNLOCKED, and a correct passcode in unlock does the same. lockIfNeeded moves
 * UNLOCKED to LOCKED once the expiry has passed. Three consecutive wrong passcodes set
 * INVALIDATED, after which unlock throws until reset returns to UNSET. The LiveData lives in the
 * companion object, so it is created once and shared by every instance.
 */
package galredex.lib.security.passcode

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import galredex.lib.analytics.AnalyticsManager
import galredex.lib.exceptions.InvalidPasscodeStateChangeException
import galredex.lib.exceptions.InvalidUnlockedUntilRefreshException
import galredex.lib.extensions.withMetadata
import galredex.lib.helpers.SharedPreferenceHelper
import galredex.lib.random.Random
import galredex.lib.security.Hash
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

open class PasscodeLock(
    context: Context, sharedPreferences: SharedPreferences? = null
) : SharedPreferenceHelper(context, sharedPreferences) {
    val stateLiveData: LiveData<PasscodeLockState>
        get() = stateMutableLiveData
    /**
     * stateInit gives the LiveData a value and setState never clears it, so checkNotNull only
     * guards that rule.
     */
    private val state: PasscodeLockState
        get() = checkNotNull(stateLiveData.value)

    /**
     * These are milliseconds added to the current time by refreshUnlockedUntil; the default of
     * 1000 keeps the app unlocked for one second past the last refresh.
     */
    var passcodeTimeInterval: Int
        get() = sharedPreferences.getInt(
            PASSCODE_TIME_INTERVAL,
            DEFAULT_PASSCODE_INTERVAL
        )
        set(value) {
            putInt(PASSCODE_TIME_INTERVAL, value)
        }

    /**
     * The expiry is stored as the DateTime's ISO-8601 string and parsed back; a missing key gives
     * null, which lockIfNeeded treats as expired.
     */
    private var unlockedUntil: DateTime?
        get() {
            val unlockedUntilString = sharedPreferences.getString(
                UNLOCKED_UNTIL_DATETIME,
                null
            )
                ?: return null
            return DateTime(unlockedUntilString)
        }
        private set(value) {
            putString(UNLOCKED_UNTIL_DATETIME, value.toString())
        }

    private var passcodeHash: String?
        get() = sharedPreferences.getString(PASSCODE, null)
        private set(value) {
            putString(PASSCODE, value)
        }

    private var passcodeSalt: String?
        get() = sharedPreferences.getString(PASSCODE_SALT, null)
        private set(value) {
            putString(PASSCODE_SALT, value)
        }

    /**
     * The count of consecutive failed checks is persisted, so it survives restarts until a correct
     * passcode, a biometric unlock or reset clears it.
     */
    protected var attempt: Int
        get() = sharedPreferences.getInt(ATTEMPTS, 0)
        set(value) {
            putInt(ATTEMPTS, value)
        }

    init {
        stateInit()
    }

    private fun stateInit() {
        // Later instances skip this step and keep the shared LiveData and its observers instead of
        // re-reading preferences.
        if (stateInitialised) {
            return
        }
        // A missing state key reads as UNSET; valueOf throws if the stored text is not a constant
        // name.
        val stateString = requireNotNull(sharedPreferences.getString(
            STATE,
            "UNSET"
        ))
        val stateFromPrefs = PasscodeLockState.valueOf(stateString)
        stateMutableLiveData = MutableLiveData(stateFromPrefs)
    }

    protected fun setState(state: PasscodeLockState) {
        // Saving the name lets stateInit restore the state after a process restart.
        putString(STATE, state.name)
        stateMutableLiveData.value = state
    }

    /**
     * Outside UNSET the current passcode must pass checkPasscode, so a wrong one here counts as a
     * failed attempt; INVALIDATED returns false at once. A null current passcode fails require,
     * and that failure is logged with metadata and rethrown.
     */
    fun setNewPasscodeIfValid(newPasscode: String, currentPasscode: String? = null): Boolean {
        try {
            if (state != PasscodeLockState.UNSET) {
                if (state == PasscodeLockState.INVALIDATED) {
                    return false
                }
                require(currentPasscode != null) { "Current passcode is required" }
                val currentPasscodeVerified = checkPasscode(currentPasscode)
                if (!currentPasscodeVerified) {
                    return false
                }
            }
        } catch (eX: IllegalArgumentException) {
            AnalyticsManager.shared.logExceptionIfUnexpected(
                eX.withMetadata(
                    mapOf(
                        "currentPasscodeGiven" to (!(currentPasscode.isNullOrBlank())).toString(),
                        "currentPasscodeSet" to (passcodeHash != null).toString(),
                        "state" to state.toString()
                    )
                )
            )
            throw eX
        }

        hashAndSetPasscode(newPasscode)
        setState(PasscodeLockState.UNLOCKED)
        return true
    }

    /**
     * Example: with two failures stored, a third wrong entry raises attempt to 3 and sets
     * INVALIDATED; a correct entry at any point resets attempt to 0.
     */
    fun checkPasscode(passcode: String): Boolean {
        val result = checkAgainstPasscodeHash(passcode)
        if (result) {
            attempt = 0
        } else {
            attempt += 1
            if (attempt == MAX_ATTEMPTS) {
                setState(PasscodeLockState.INVALIDATED)
            }
        }

        return result
    }

    fun unlock(enteredPasscode: String): Boolean {
        if (state == PasscodeLockState.UNSET) {
            throw InvalidPasscodeStateChangeException("No passcode has been set yet.")
        }

        if (state == PasscodeLockState.INVALIDATED) {
            throw InvalidPasscodeStateChangeException("Can't unlock application from an invalidated state")
        }

        if (checkPasscode(enteredPasscode)) {
            setState(PasscodeLockState.UNLOCKED)
            try {
                refreshUnlockedUntil()
            } catch (ex: InvalidUnlockedUntilRefreshException) {
                AnalyticsManager.shared.logExceptionIfUnexpected(ex)
            }
            return true
        }

        return false
    }

    /**
     * Example: with the default 1000 ms interval, a refresh at time t sets the expiry to t + 1 s.
     */
    protected fun refreshUnlockedUntil() {
        if (state != PasscodeLockState.UNLOCKED) {
            throw InvalidUnlockedUntilRefreshException()
        }

        unlockedUntil = DateTime.now(DateTimeZone.UTC).plusMillis(passcodeTimeInterval)
    }

    fun reset() {
        setState(PasscodeLockState.UNSET)
        attempt = 0
        passcodeHash = null
        passcodeSalt = null
    }

    /**
     * Returns true only when this call has just moved UNLOCKED to LOCKED. An expiry at or before
     * now locks; a later expiry is pushed forward by the interval, so each call made inside the
     * window keeps the app unlocked.
     */
    fun lockIfNeeded(): Boolean {
        if (state == PasscodeLockState.UNLOCKED) {
            val unlockedUntilLocal = unlockedUntil
            if (unlockedUntilLocal == null || !unlockedUntilLocal.isAfter(DateTime.now(DateTimeZone.UTC))) {
                setState(PasscodeLockState.LOCKED)
                return true
            } else {
                try {
                    refreshUnlockedUntil()
                } catch (ex: InvalidUnlockedUntilRefreshException) {
                    AnalyticsManager.shared.logExceptionIfUnexpected(ex)
                }
            }
        }

        return false
    }

    /**
     * Each call draws a fresh 20-character salt and appends it after the passcode before hashing,
     * so the same passcode is stored with a different hash each time.
     */
    private fun hashAndSetPasscode(passcode: String) {
        val salt = Random.getRandomAlphanumericString(SALT_LENGTH)
        passcodeSalt = salt
        passcodeHash = Hash.sha256Hex(passcode + salt)
    }

    private fun checkAgainstPasscodeHash(passcode: String): Boolean {
        // Passcode stored without salt: verify the unsalted hash and re-store it salted
        if (passcodeSalt == null) {
            val result = passcodeHash == Hash.sha256Hex(passcode)
            if (result) {
                hashAndSetPasscode(passcode)
            }

            return result
        }

        return passcodeHash == Hash.sha256Hex(passcode + passcodeSalt!!)
    }

    companion object {
        private const val PASSCODE_TIME_INTERVAL = "passcode_time_interval"
        private const val UNLOCKED_UNTIL_DATETIME = "unlocked_until_datetime"
        private const val PASSCODE = "passcode"
        private const val PASSCODE_SALT = "passcode_salt"
        private const val ATTEMPTS = "attempts"
        private const val STATE = "state"
        private const val SALT_LENGTH = 20
        private const val MAX_ATTEMPTS = 3
        private const val DEFAULT_PASSCODE_INTERVAL = 1000

        private val stateInitialised: Boolean
            get() = ::stateMutableLiveData.isInitialized

        private lateinit var stateMutableLiveData: MutableLiveData<PasscodeLockState>
    }
}
