package galredex.lib.interfaces

import galredex.databinding.responsehandlers.SingleResponseHandler
import galredex.models.document.Document

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Reports a document download to its downloader: the state turns SUCCESS only once the file is
 * written, and a failed write is reported as an error.
 */
internal class DocumentDownloadObserver(
    private val downloader: DocumentDownloader,
    private val document: Document
) : SingleResponseHandler<Response<ResponseBody>>() {

    override val networkState = downloader.mutableDownloadNetworkState

    override fun onSuccess(t: Response<ResponseBody>) =
        DocumentDownloaderOnSuccess(downloader, t, document, this).execute()

    fun onSuccessComplete(response: Response<ResponseBody>) = super.onSuccess(response)
}
