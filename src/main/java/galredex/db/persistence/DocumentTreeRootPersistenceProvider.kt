/*
 * Persists a DocumentTreeRoot by splitting it into its documents and folders and writing each list
 * through its own DAO. Before each write, the root's dossierId is copied onto every child, so both
 * lists end up under one dossier. deleteAll clears both tables for a dossier id, and insertAll
 * repeats the single insert for each root.
 */
package galredex.db.persistence

import galredex.GalreDexOnRoute
import galredex.db.dao.DocumentDao
import galredex.db.dao.FolderDao
import galredex.db.relationholders.DocumentTreeRoot

class DocumentTreeRootPersistenceProvider : DossierDataPersistenceProvider<DocumentTreeRoot> {

    private val documentDao: DocumentDao = GalreDexOnRoute.db.documentDao()
    private val folderDao: FolderDao = GalreDexOnRoute.db.folderDao()

    override suspend fun insert(data: DocumentTreeRoot) {
        insertDocuments(data)
        insertFolders(data)
    }

    override suspend fun insertAll(data: List<DocumentTreeRoot>) {
        data.forEach { insert(it) }
    }

    private suspend fun insertDocuments(root: DocumentTreeRoot) {
        root.documents.forEach {
            // Overwrites any dossierId the document already had.
            it.dossierId = root.dossierId
            documentDao.insert(it)
        }
    }

    private suspend fun insertFolders(root: DocumentTreeRoot) {
        root.folders.forEach {
            it.dossierId = root.dossierId
            folderDao.insertWithRelations(it)
        }
    }

    override fun deleteAll(dossierId: Int) {
        documentDao.deleteAll(dossierId)
        folderDao.deleteAll(dossierId)
    }
}
