/*
 * Loads one document of a dossier from the network and stores it as a document tree root. The
 * resource is keyed by documentId, while dossierId is passed to the middleware and stamped onto
 * each tree root before saving. Saving goes through DocumentTreeRootPersistenceProvider rather
 * than the DocumentDao declared as localDataSource.
 */
package galredex.databinding.resources.dossier

import android.content.Context

import galredex.GalreDexOnRoute
import galredex.api.middleware.dossier.DocumentMiddleware
import galredex.databinding.resources.IdentifiableNetworkBoundResource
import galredex.db.dao.DocumentDao
import galredex.db.persistence.DocumentTreeRootPersistenceProvider
import galredex.db.relationholders.DocumentTreeRoot
import galredex.models.document.Document

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DocumentResource (scope: CoroutineScope,
                        context: Context,
                        private val dossierId: Int,
                        documentId: Int) : IdentifiableNetworkBoundResource<Document, DocumentTreeRoot>(scope, documentId) {

    override val localDataSource: DocumentDao = GalreDexOnRoute.db.documentDao()
    override val remoteDataSource = DocumentMiddleware(context, dossierId)

    init {
        fetchFromNetwork()
    }

    override fun persist(newData: DocumentTreeRoot) {
        // This runs on GlobalScope, so the insert is not cancelled along with the resource's
        // scope.
        GlobalScope.launch {
            newData.dossierId = dossierId

            val persistenceProvider = DocumentTreeRootPersistenceProvider()
            persistenceProvider.insert(newData)
        }
    }
}
