package galredex.db.persistence

import galredex.models.dossier.DossierData

/**
 * Provides functionality for mapping a database relation between a [DossierData] and a [Dossier]
 * which is the parent entity for the data
 */
interface DossierDataPersistenceProvider<T : DossierData> : PersistenceProvider<T> {

    /**
     * Deletes all old data of type [T] for the dossier with [dossierId]
     */
    fun deleteAll(dossierId: Int)
}
