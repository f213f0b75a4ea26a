/*
 * Stores the emails of one mailbox folder whose id is fixed at construction. Every insert sets
 * emailBoxFolderId on each email before the DAO write, and deleteAll removes that folder's emails,
 * so deleteAllAndInsert replaces the folder's contents.
 */
package galredex.db.persistence

import galredex.GalreDexOnRoute
import galredex.db.dao.email.EmailDao
import galredex.models.email.Email

class EmailFromBoxFolderPersistenceProvider(private val emailBoxFolderId: Int)
    : PersistenceAndDeletionProvider<Email>() {

    private val dao: EmailDao = GalreDexOnRoute.db.emailDao()

    override suspend fun insert(data: Email) {
        bindToEmailBoxFolder(data)
        dao.insert(data)
    }

    override suspend fun insertAll(data: List<Email>) {
        data.forEach {
            bindToEmailBoxFolder(it)
        }

        dao.insertAll(data)
    }

    private fun bindToEmailBoxFolder(email: Email) {
        email.emailBoxFolderId = emailBoxFolderId
    }

    override fun deleteAll() {
        dao.deleteAll(emailBoxFolderId)
    }
}
