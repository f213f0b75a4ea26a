/*
 * Downloads a dossier document through DocumentMiddleware and exposes the result as LiveData. The
 * download runs on the IO scheduler, and results arrive on the main thread. The subscription is
 * disposed automatically with the given coroutine scope. DocumentDownloadObserver receives the
 * outcome along with this downloader. The internal mutable fields let helpers in the module, such
 * as DocumentDownloaderOnSuccess, publish the written file.
 */
package galredex.lib.interfaces

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

import galredex.api.NetworkState
import galredex.api.middleware.dossier.DocumentMiddleware
import galredex.models.document.Document

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlinx.coroutines.CoroutineScope

class DocumentDownloader(internal val context: Context, dossierId: Int) {
    private val documentMiddleware =
        DocumentMiddleware(context, dossierId)
    /**
     * Written only by helpers inside the module; outside callers see it through the read-only
     * downloadedFile view below.
     */
    internal val mutableDownloadedFile = MutableLiveData<File>()
    val downloadedFile: LiveData<File> = mutableDownloadedFile

    internal val mutableDownloadNetworkState = MutableLiveData<NetworkState>()
    val downloadNetworkState: LiveData<NetworkState>
        get() = mutableDownloadNetworkState

    fun downloadDocument(
        scope: CoroutineScope,
        document: Document
    ) {
        // subscribeOn moves the download itself onto the IO pool, whatever its place in the chain,
        // while observeOn hands each result to the main thread.
        documentMiddleware.download(document.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .`as`(AutoDispose.autoDisposable(scope.asScopeProvider()))
            .subscribe(
                DocumentDownloadObserver(
                    this,
                    document
                )
            )
    }
}
