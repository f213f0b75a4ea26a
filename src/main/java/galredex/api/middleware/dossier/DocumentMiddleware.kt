/*
 * Reads, downloads and uploads documents of the single dossier whose id is fixed at construction.
 * Every service call carries that dossier id. Listing is handed to a paged-list emitter that
 * shares the same service and dossier id, while get, download and post call the service directly.
 */
package galredex.api.middleware.dossier

import android.content.Context

import galredex.api.ServiceGenerator
import galredex.api.interfaces.dossier.DocumentAPI
import galredex.db.relationholders.DocumentTreeRoot
import galredex.lib.interfaces.Listable
import galredex.lib.interfaces.RxSingleDataSource
import galredex.models.document.DocumentUploadParameters

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response

class DocumentMiddleware (context: Context, private val dossierId: Int) :
        Listable<DocumentTreeRoot>,
        RxSingleDataSource<DocumentTreeRoot> {

    private val service = ServiceGenerator.createGalreDexService(DocumentAPI::class.java, context)

    /**
     * Built from the same service and dossier id, so listing hits the same dossier as the direct
     * calls below.
     */
    private val remotePagedListEmitter = DocumentRemotePagedListEmitter(dossierId, service)

    override fun list(): Single<List<DocumentTreeRoot>> {
        // The whole list is obtained through the emitter's listAllItems rather than a single
        // service call.
        return remotePagedListEmitter.listAllItems()
    }

    override fun get(id: Int): Single<DocumentTreeRoot> =
        service.get(dossierId, id)
                .map { it.body() }

    /**
     * Returns the raw response, not just its body, so the caller can read both the status and the
     * streamed content.
     */
    fun download(id: Int): Single<Response<ResponseBody>> =
         service.download(dossierId, id)

    /**
     * ignoreElement drops the response value; subscribers only learn whether the upload succeeded
     * or failed.
     */
    fun post(documentUploadParameters: DocumentUploadParameters): Completable =
        service.post(dossierId, documentUploadParameters).ignoreElement()
}
