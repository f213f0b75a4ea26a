/*
 * Shows one document by reading it from the database on construction to learn its dossier id. With
 * that id it builds a DocumentResource for database loading and network fetching, and a
 * DocumentDownloader that starts fetching the file immediately. The two network states are merged
 * by NetworkStateMediator, and the downloaded file is exposed as LiveData. refresh only refetches
 * through the resource and does not start another download.
 */
package galredex.databinding.viewmodels.dossier.document

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import galredex.GalreDexOnRoute
import galredex.api.NetworkState
import galredex.databinding.resources.dossier.DocumentResource
import galredex.lib.NetworkStateMediator
import galredex.lib.interfaces.DocumentDownloader
import galredex.lib.interfaces.NetworkStateHolder
import galredex.lib.interfaces.Refreshable
import galredex.models.document.Document
import io.reactivex.schedulers.Schedulers
import java.io.File

class DocumentViewModel(
    app: Application,
    documentId: Int
) : AndroidViewModel(app), NetworkStateHolder, Refreshable {
    /**
     * Must stay above resource and documentDownloader, since both read its dossierId and Kotlin
     * initializes properties top to bottom; if the query fails, blockingGet rethrows and
     * construction fails.
     */
    private val initialDocument = getDocumentBlocking(documentId)

    private val resource = DocumentResource(
        viewModelScope,
        app,
        initialDocument.dossierId,
        documentId
    )

    val document: LiveData<Document> = resource.loadFromDb()

    private val documentDownloader = DocumentDownloader(app, initialDocument.dossierId)

    private val mediator = NetworkStateMediator(
        documentDownloader.downloadNetworkState,
        resource.networkState
    )
    override val networkState: LiveData<NetworkState> = mediator.networkState
    val downloadedFile: LiveData<File> = documentDownloader.downloadedFile

    init {
        documentDownloader.downloadDocument(viewModelScope, initialDocument)
    }

    // Loaded synchronously because the dossier id is needed while constructing the view model
    private fun getDocumentBlocking(documentId: Int): Document = GalreDexOnRoute.db.documentDao().getSingle(documentId)
        .observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())
        .blockingGet()

    /**
     * Leaves the file download alone; only the resource's network fetch is repeated.
     */
    override fun refresh() {
        resource.fetchFromNetwork()
    }
}
