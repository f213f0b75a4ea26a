/*
 * Exposes one document part of a dossier from the local database, together with its document and a
 * formatted receipt date, and downloads that document automatically. A forever observer on the
 * mapped document LiveData calls the downloader for each non-null document it emits. Network state
 * from both the downloader and the resource feeds one mediator, and refresh asks the resource to
 * fetch the part again. The observer is added in init and must be removed in onCleared.
 */
package galredex.databinding.viewmodels.dossier.documentpart

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import galredex.api.NetworkState
import galredex.databinding.resources.DocumentPartResource
import galredex.lib.NetworkStateMediator
import galredex.lib.extensions.toMediumDateAndShortTime
import galredex.lib.interfaces.DocumentDownloader
import galredex.lib.interfaces.NetworkStateHolder
import galredex.lib.interfaces.Refreshable
import galredex.models.document.Document
import java.io.File

/**
 * ViewModel for viewing a document part
 * @property documentPart an observable, nullable document part
 * @property document an observable, nullable document
 * @property documentPartReceiptDateString a observable, nullable formatted date string
 * @property networkState an observable state of network data transferring
 */
class DocumentPartViewModel(
        app: Application,
        val dossierId: Int,
        val documentPartId: Int,
        documentPartResource: DocumentPartResource? = null,
        downloader: DocumentDownloader? = null
) : AndroidViewModel(app), NetworkStateHolder, Refreshable {

    /**
     * Each non-null emission, including a repeated one after a refetch, starts a download. Null
     * emissions are ignored.
     */
    val observer = Observer<Document?> { document ->
        if (document != null) {
            download(document)
        }
    }

    /**
     * An injected resource is used as is. Otherwise one is built with viewModelScope and this view
     * model's ids.
     */
    private val resource =
            documentPartResource ?: DocumentPartResource(
                    viewModelScope,
                    app,
                    dossierId,
                    documentPartId
            )
    private val documentDownloader = downloader ?: DocumentDownloader(app, dossierId)

    val documentPart = resource.loadFromDb()

    val document =
            Transformations.map(documentPart) { it?.document }

    /**
     * This is null when the part or its receipt date is null.
     */
    val documentPartReceiptDateString = Transformations.map(documentPart) { it?.documentPart?.receiptDate?.toMediumDateAndShortTime() }

    /**
     * Both the download state and the fetch state are passed to NetworkStateMediator, and its
     * combined networkState is exposed below.
     */
    private val mediator = NetworkStateMediator(
            *arrayOf(
                    documentDownloader.downloadNetworkState,
                    resource.networkState
            )
    )
    override val networkState: LiveData<NetworkState> = mediator.networkState

    val downloadedFile : LiveData<File> = documentDownloader.downloadedFile

    init {
        // observeForever keeps the map chain active without a lifecycle owner, so a download can
        // start as soon as the part loads, even with no UI observing.
        document.observeForever(observer)
    }

    private fun download(document: Document) {
        documentDownloader.downloadDocument(viewModelScope, document)
    }

    override fun refresh() {
        // Only the part is refetched here. Any new download then comes from the observer if
        // document emits again.
        resource.fetchFromNetwork()
    }

    override fun onCleared() {
        super.onCleared()
        // Without this the forever observer, which captures this view model, would stay registered
        // on the LiveData after clearing.
        document.removeObserver(observer)
    }
}
