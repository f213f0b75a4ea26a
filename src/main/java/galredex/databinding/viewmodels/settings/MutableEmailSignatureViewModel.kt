/*
 * Shared state for creating and editing a signature. Body and default-toggle LiveData feed a
 * mediator that emits a savable signature, and save inserts it, then lets the subclass update the
 * default.
 */
package galredex.databinding.viewmodels.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galredex.databinding.repositories.EmailSignatureRepository
import galredex.lib.helpers.EnvironmentManager
import galredex.models.email.EmailSignature
import kotlinx.coroutines.launch

abstract class MutableEmailSignatureViewModel(
    app: Application,
    environmentManager: EnvironmentManager? = null,
    repository: EmailSignatureRepository? = null,
    initialUseAsDefaultValue: Boolean = false
) : AndroidViewModel(app) {
    /**
     * This is 0 unless a subclass overrides it, as the edit model does.
     */
    protected open var signatureId = 0

    abstract val title: String

    protected val repository = repository ?: EmailSignatureRepository(app)
    protected val environmentManager = environmentManager ?: EnvironmentManager(app)

    val body = MutableLiveData("")
    val useAsDefault = MutableLiveData(initialUseAsDefaultValue)

    /**
     * Recomputed on every change to either source. It emits null while the body is null or blank:
     * "  " gives null, and "Regards" gives a signature with the current id.
     */
    val persistableSignature = MediatorLiveData<EmailSignature>().apply {
        addSource(body) { value = createSignatureIfValid() }
        addSource(useAsDefault) { value = createSignatureIfValid() }
    }

    private fun createSignatureIfValid() = body.value?.let {
        if (it.isNotBlank()) EmailSignature(signatureId, it, false) else null
    }

    fun save(emailSignature: EmailSignature) {
        // The id returned by insert, not signatureId, is passed to setPrimary.
        viewModelScope.launch { setPrimary(repository.insert(emailSignature)) }
    }

    protected abstract fun setPrimary(signatureId: Int)
}
