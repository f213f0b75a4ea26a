/*
 * Binds the generic BoundaryCallback to one dossier's emails. DossierEmailMiddleware and a
 * persistence wrapper over dossierEmailDao receive the same dossierId, and DossierEmail fills both
 * type parameters. The base class's syncManager is kept unchanged.
 */
package galredex.databinding.boundarycallbacks.dossier

import android.content.Context
import galredex.GalreDexOnRoute
import galredex.api.middleware.dossier.DossierEmailMiddleware
import galredex.databinding.boundarycallbacks.BoundaryCallback
import galredex.db.persistence.DossierDataPersistenceWrapper
import galredex.models.email.DossierEmail
import kotlinx.coroutines.CoroutineScope

class DossierEmailBoundaryCallback(
        context: Context,
        dossierId: Int,
        scope: CoroutineScope
) :
        BoundaryCallback<DossierEmail, DossierEmail>(
                scope,
                DossierEmailMiddleware(context, dossierId),
                DossierDataPersistenceWrapper(GalreDexOnRoute.db.dossierEmailDao(), dossierId)
        )
