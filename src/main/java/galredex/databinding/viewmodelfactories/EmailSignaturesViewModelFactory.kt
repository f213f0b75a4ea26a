package galredex.databinding.viewmodelfactories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import galredex.databinding.repositories.EmailSignatureRepository
import galredex.databinding.viewmodels.settings.EmailSignaturesViewModel

/**
 * Instantiates a new [EmailSignaturesViewModel]. The repository can be passed in manually
 * when the [EmailSignaturesViewModelFactory] is created.
 */
class EmailSignaturesViewModelFactory(
        private val app: Application,
        private val emailSignaturesRepository: EmailSignatureRepository? = null
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so the unchecked cast only fails where a mismatched result is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A null repository is forwarded as null.
        return (EmailSignaturesViewModel(
            this.app,
            this.emailSignaturesRepository
        )) as T
    }


}
