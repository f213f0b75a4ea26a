/*
 * Pages through, fetches and uploads documents for the parts of one dossier, fixed at
 * construction. Each call passes that dossier id to the service. Page reads and single reads emit
 * only the response body, while an upload completes without a value.
 */
package galredex.api.middleware.dossier

import android.content.Context

import galredex.api.ServiceGenerator
import galredex.api.interfaces.dossier.DocumentPartAPI
import galredex.lib.interfaces.PagedListable
import galredex.lib.interfaces.RxSingleDataSource
import galredex.models.documentpart.DocumentPartWithProductTypeName
import galredex.models.documentpart.DocumentUploadBaseParameters

import io.reactivex.Completable
import io.reactivex.Single

class DocumentPartMiddleware(context: Context, private val dossierId: Int)
    : PagedListable<DocumentPartWithProductTypeName>, RxSingleDataSource<DocumentPartWithProductTypeName> {

    private val service = ServiceGenerator.createGalreDexService(DocumentPartAPI::class.java, context)

    /**
     * The caller picks both the page number and the page size, and both go straight to the service
     * along with the dossier id.
     */
    override fun list(pageNumber: Int, pageSize: Int): Single<List<DocumentPartWithProductTypeName>> {
        return service.list(dossierId, pageNumber, pageSize)
                .map { it.body() }
    }

    override fun get(id: Int): Single<DocumentPartWithProductTypeName> {
        return service.get(dossierId, id)
                .map { it.body() }
    }

    /**
     * The upload is addressed by both the dossier id and the document part id. ignoreElement
     * discards the response, so only success or error reaches the subscriber.
     */
    fun uploadDocument(documentPartId: Int, documentUploadParameters: DocumentUploadBaseParameters): Completable {
        return service.uploadDocument(dossierId, documentPartId, documentUploadParameters)
                .ignoreElement()
    }
}
