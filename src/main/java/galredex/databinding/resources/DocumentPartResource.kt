/*
 * Fetches one document part by id as soon as the resource is built, and stores the result in the
 * local DAO tagged with this resource's dossier id. After a successful load, the part is persisted
 * first; then, if it points at a document, a DocumentResource is created for that document.
 */
package galredex.databinding.resources

import android.content.Context

import galredex.GalreDexOnRoute
import galredex.api.middleware.dossier.DocumentPartMiddleware
import galredex.databinding.resources.dossier.DocumentResource
import galredex.db.dao.documentpart.DocumentPartDao
import galredex.db.mixins.DocumentPartMixin
import galredex.models.documentpart.DocumentPartWithProductTypeName

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DocumentPartResource(
    scope: CoroutineScope,
    context: Context,
    private val dossierId: Int,
    documentPartId: Int
) : IdentifiableNetworkBoundResource<DocumentPartMixin, DocumentPartWithProductTypeName>(scope, documentPartId) {

    override val localDataSource: DocumentPartDao = GalreDexOnRoute.db.documentPartDao()
    override val remoteDataSource =
        DocumentPartMiddleware(
            context,
            dossierId
        )

    override fun persist(newData: DocumentPartWithProductTypeName) {
        // GlobalScope is used here instead of scope, so the insert is not cancelled when scope is.
        GlobalScope.launch {
            // Stamps the row with this resource's dossier id before insertion.
            newData.dossierId = dossierId

            localDataSource.insert(newData)
        }
    }

    override fun onLoadSuccess(newData: DocumentPartWithProductTypeName) {
        // The base implementation calls persist, so the insert is launched before the document
        // resource is created.
        super.onLoadSuccess(newData)
        // A null documentId skips the document fetch; the created instance is not kept.
        newData.documentId?.let {
            // ensure that the document details are fetched
            DocumentResource(scope, GalreDexOnRoute.app, dossierId, it)
        }
    }

    /**
     * Property initializers run in textual order, so both data sources are already set when this
     * fetch starts.
     */
    init {
        fetchFromNetwork()
    }
}
