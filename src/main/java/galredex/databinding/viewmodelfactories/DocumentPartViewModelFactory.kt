/*
 * Supplies a DocumentPartViewModel for one document part inside one dossier, with an optional part
 * resource and document downloader forwarded unchanged.
 */
package galredex.databinding.viewmodelfactories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import galredex.databinding.resources.DocumentPartResource
import galredex.databinding.viewmodels.dossier.documentpart.DocumentPartViewModel
import galredex.lib.interfaces.DocumentDownloader

class DocumentPartViewModelFactory(private val app: Application, private val dossierId: Int, private val documentPartId: Int, private val documentPartResource: DocumentPartResource? = null, private val documentDownloader: DocumentDownloader? = null) : ViewModelProvider.Factory {
    /**
     * Both ids are required and passed dossierId first; modelClass is ignored, so only
     * DocumentPartViewModel may be requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DocumentPartViewModel(app, dossierId, documentPartId, documentPartResource, documentDownloader) as T
    }
}
