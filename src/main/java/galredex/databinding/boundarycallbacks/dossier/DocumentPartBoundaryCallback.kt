/*
 * Connects the generic BoundaryCallback to one dossier's document parts. A DocumentPartMiddleware
 * and a persistence wrapper over documentPartDao are both bound to the same dossierId. A
 * DocumentPartSyncManager is also supplied for that dossier.
 */
package galredex.databinding.boundarycallbacks.dossier

import android.content.Context
import galredex.GalreDexOnRoute
import galredex.api.middleware.dossier.DocumentPartMiddleware
import galredex.databinding.boundarycallbacks.BoundaryCallback
import galredex.databinding.syncmanagers.DocumentPartSyncManager
import galredex.db.mixins.DocumentPartMixin
import galredex.db.persistence.DossierDataPersistenceWrapper
import galredex.models.documentpart.DocumentPartWithProductTypeName
import kotlinx.coroutines.CoroutineScope

class DocumentPartBoundaryCallback(
        context: Context,
        dossierId: Int,
        scope: CoroutineScope
) :
        BoundaryCallback<DocumentPartMixin, DocumentPartWithProductTypeName>(
                scope,
                DocumentPartMiddleware(context, dossierId),
                DossierDataPersistenceWrapper(GalreDexOnRoute.db.documentPartDao(), dossierId)
        ) {
    /**
     * Replaces the base class's sync manager. It reads the inherited
     * persistenceAndDeletionProvider and listable, which are set by the superclass constructor
     * before this initializer runs.
     */
    override var syncManager = DocumentPartSyncManager(
            scope,
            persistenceAndDeletionProvider,
            listable,
            context,
            dossierId
    )
}
