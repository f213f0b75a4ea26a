/*
 * View model for editing an existing signature. It loads the signature by id and notes whether it
 * was the default when loaded. On save, it changes the stored default only if the toggle differs
 * from that.
 */
package galredex.databinding.viewmodels.settings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import galredex.databinding.repositories.EmailSignatureRepository
import galredex.galredex.R
import galredex.lib.helpers.EnvironmentManager
import galredex.models.email.EmailSignature
import kotlinx.coroutines.launch

class EditEmailSignatureViewModel(
    app: Application,
    signatureId: Int,
    environmentManager: EnvironmentManager? = null,
    repository: EmailSignatureRepository? = null
) : MutableEmailSignatureViewModel(app, environmentManager, repository) {
    /**
     * Overrides the base id, so persistableSignature is built with this signature's id rather than
     * 0.
     */
    override var signatureId = signatureId

    override val title: String = app.getString(R.string.edit_signature)
    private var currentlySetAsDefault = false

    val existingSignature: LiveData<EmailSignature> = this.repository.get(signatureId)

    /**
     * Call this after existingSignature has loaded. Otherwise currentlySetAsDefault stays false
     * and setPrimary compares against the wrong baseline.
     */
    fun setWhetherCurrentlyUsedAsDefault(emailSignature: EmailSignature) {
        currentlySetAsDefault = emailSignature.isDefault
        useAsDefault.value = currentlySetAsDefault
    }

    fun delete() {
        viewModelScope.launch { repository.delete(signatureId) }
    }

    override fun setPrimary(signatureId: Int) {
        val useAsDefaultNewValue = useAsDefault.value

        // Example: a signature loaded as default (true) that the user unticks gives false, which
        // differs, so the default is cleared. An untouched toggle returns here, and a null value
        // matches neither branch below.
        if (useAsDefaultNewValue == currentlySetAsDefault) return

        if (useAsDefaultNewValue == true) {
            environmentManager.defaultEmailSignatureId = signatureId
        } else if (useAsDefaultNewValue == false) {
            environmentManager.defaultEmailSignatureId = null
        }
    }
}
