/*
 * Runs after a successful download response. It writes the body into a "documents" folder through
 * FileWriter, posts the resulting file to the downloader's LiveData, and then reports completion
 * to the observer.
 */
package galredex.lib.interfaces

import galredex.lib.file.FileWriter
import galredex.models.document.Document

import java.io.IOException

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Writes the downloaded document to storage and publishes the resulting file.
 */
internal class DocumentDownloaderOnSuccess(
    private val downloader: DocumentDownloader,
    private val response: Response<ResponseBody>,
    private val document: Document,
    private val observer: DocumentDownloadObserver
) {

    fun execute() {
        try {
            // A null body makes requireNotNull throw IllegalArgumentException, which is not an
            // IOException and so propagates out of execute.
            val file =
                FileWriter(downloader.context, "documents").writeResponseBodyToFile(
                    requireNotNull(response.body()),
                    document
                )

            downloader.mutableDownloadedFile.postValue(file)
        } catch (e: IOException) {
            // On a write failure only onError is reported, because the return skips
            // onSuccessComplete.
            observer.onError(e)
            return
        }

        observer.onSuccessComplete(response)
    }
}
