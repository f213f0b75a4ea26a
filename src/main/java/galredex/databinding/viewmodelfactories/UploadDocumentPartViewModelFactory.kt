/*
 * Builds an UploadDocumentPartViewModel for a given dossier id and document part id when a
 * ViewModelProvider asks, forwarding two optional middlewares that default to null.
 */
package galredex.databinding.viewmodelfactories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import galredex.api.middleware.dossier.DocumentMiddleware
import galredex.api.middleware.dossier.DocumentPartMiddleware
import galredex.databinding.viewmodels.dossier.documentpart.UploadDocumentPartViewModel

class UploadDocumentPartViewModelFactory (
    private val app: Application,
    private val dossierId: Int,
    private val documentPartId: Int,
    private val documentMiddleware: DocumentMiddleware? = null,
    private val documentPartMiddleware: DocumentPartMiddleware? = null
): ViewModelProvider.Factory {
    /**
     * Arguments go in the order app, dossierId, documentPartId, then the two middlewares;
     * modelClass is not checked before the unchecked cast.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        UploadDocumentPartViewModel(app, dossierId, documentPartId, documentMiddleware, documentPartMiddleware) as T
}
