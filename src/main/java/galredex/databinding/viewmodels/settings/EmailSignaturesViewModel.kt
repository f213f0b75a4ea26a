/*
 * Lists stored email signatures as paged LiveData and, as a Deleter, deletes one by id and
 * confirms with a toast.
 */
package galredex.databinding.viewmodels.settings

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import galredex.databinding.repositories.EmailSignatureRepository
import galredex.galredex.R
import galredex.lib.helpers.MessageHelper
import galredex.lib.interfaces.Deleter
import galredex.models.email.EmailSignature
import kotlinx.coroutines.launch

class EmailSignaturesViewModel(app: Application, repository: EmailSignatureRepository? = null) : AndroidViewModel(app), Deleter {
    private val repository = repository ?: EmailSignatureRepository(app)

    val signatures: LiveData<PagedList<EmailSignature>> = this.repository.signatures

    /**
     * The deletion runs in viewModelScope while the toast is shown at once. The message does not
     * wait for the repository call, and the delete is cancelled if the view model is cleared
     * first.
     */
    override fun delete(context: Context, itemId: Int) {
        viewModelScope.launch { repository.delete(itemId) }

        val message = context.getString(R.string.signature_deleted)

        MessageHelper.showToast(context, message)
    }
}
