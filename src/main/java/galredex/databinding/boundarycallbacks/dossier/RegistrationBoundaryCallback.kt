/*
 * Binds the generic BoundaryCallback to one dossier's registrations. RegistrationMiddleware and a
 * persistence wrapper over registrationDao receive the same dossierId, and Registration fills both
 * type parameters. The base class's syncManager is kept unchanged.
 */
package galredex.databinding.boundarycallbacks.dossier

import android.content.Context
import galredex.GalreDexOnRoute
import galredex.api.middleware.dossier.RegistrationMiddleware
import galredex.databinding.boundarycallbacks.BoundaryCallback
import galredex.db.persistence.DossierDataPersistenceWrapper
import galredex.models.registration.Registration
import kotlinx.coroutines.CoroutineScope

class RegistrationBoundaryCallback(
        context: Context,
        dossierId: Int,
        scope: CoroutineScope
) :
        BoundaryCallback<Registration, Registration>(
                scope,
                RegistrationMiddleware(context, dossierId),
                DossierDataPersistenceWrapper(GalreDexOnRoute.db.registrationDao(), dossierId)
        )
