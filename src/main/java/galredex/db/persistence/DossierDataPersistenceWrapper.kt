/*
 * Fixes one dossierId for a DossierDataPersistenceProvider. Inserts stamp each item with that id
 * before delegating, and deleteAll forwards it, so deleteAllAndInsert replaces exactly that
 * dossier's data.
 */
package galredex.db.persistence

import galredex.models.dossier.DossierData

open class DossierDataPersistenceWrapper<T : DossierData>(
    private val dossierDataProvider: DossierDataPersistenceProvider<T>,
    private val dossierId: Int
) : PersistenceAndDeletionProvider<T>() {

    override suspend fun insert(data: T) {
        bindToDossier(data)
        dossierDataProvider.insert(data)
    }

    override suspend fun insertAll(data: List<T>) {
        data.forEach { bindToDossier(it) }
        dossierDataProvider.insertAll(data)
    }

    private fun bindToDossier(data: T) {
        data.dossierId = dossierId
    }

    override fun deleteAll() {
        dossierDataProvider.deleteAll(dossierId)
    }
}
