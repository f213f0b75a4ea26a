package galredex.databinding.syncmanagers

import galredex.db.persistence.DossierDataPersistenceProvider
import galredex.db.persistence.DossierDataPersistenceWrapper
import galredex.lib.interfaces.Listable
import galredex.models.dossier.DossierData
import kotlinx.coroutines.CoroutineScope

/**
 * Syncs data for a particular DossierData given its dossierId
 */
open class DossierDataSyncManager<T : DossierData>(
    dossierId: Int,//The dossierId of the dossier this data is associated with
    scope: CoroutineScope,
    persistenceProvider: DossierDataPersistenceProvider<T>,
    listable: Listable<T>
) : ListableSyncManager<T>(
    scope,
    DossierDataPersistenceWrapper(
        persistenceProvider,
        dossierId
    ),
    listable
)
