/*
 * Stores a folder tree for one dossier. insertWithRelations inserts the folder, then recurses into
 * each child folder, then inserts its documents through the app's DocumentDao. Each child folder
 * and document is given the parent's dossierId first, so the whole tree lands in one dossier.
 * Listing uses a path prefix, and deletion clears a dossier.
 */
package galredex.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query

import galredex.GalreDexOnRoute
import galredex.db.persistence.DossierDataPersistenceProvider
import galredex.db.relationholders.FolderWithRelations
import galredex.models.document.Folder

@Dao
abstract class FolderDao : DossierDataPersistenceProvider<Folder> {
    /**
     * Depth first: a child's own subfolders and documents are stored before its next sibling, and
     * a folder's documents are inserted after all of its subfolders.
     */
    suspend fun insertWithRelations(folderWithRelations: FolderWithRelations) {
        this.insert(folderWithRelations)
        this.insertNestedFolders(folderWithRelations)
        this.insertDocuments(folderWithRelations)
    }

    /**
     * Same dossier and path-prefix filter as DocumentDao.list.
     */
    @Query("SELECT * FROM Folder " +
            "WHERE dossierId = :dossierId AND assessmentPath LIKE :parentPath || '%'")
    abstract fun list(dossierId: Int, parentPath: String): DataSource.Factory<Int, Folder>

    @Query("DELETE FROM Folder WHERE dossierId = :dossierId")
    abstract override fun deleteAll(dossierId: Int)

    private suspend fun insertNestedFolders(folderWithRelations: FolderWithRelations) {
        folderWithRelations.folders.forEach {
            it.dossierId = folderWithRelations.dossierId
            this.insertWithRelations(it)
        }
    }

    private suspend fun insertDocuments(folderWithRelations: FolderWithRelations) {
        // Documents go through DocumentDao.insert, so a constraint clash on one document is logged
        // and the remaining documents are still inserted.
        val dao = GalreDexOnRoute.db.documentDao()

        folderWithRelations.documents.forEach {
            it.dossierId = folderWithRelations.dossierId
            dao.insert(it)
        }
    }
}
