/*
 * Scopes task relations to one dossier: each inserted TaskWithRelations has its inner task stamped
 * with the constructor's dossierId, and then the inherited insert writes it.
 */
package galredex.db.persistence

import galredex.GalreDexOnRoute
import galredex.db.dao.task.TaskWithRelationsDao
import galredex.db.relationholders.TaskWithRelations

class DossierTaskWithRelationsPersistenceProvider(private val dossierId: Int)
    : TaskWithRelationsPersistenceProvider() {

    override val taskDao: TaskWithRelationsDao = GalreDexOnRoute.db.taskDao()

    override suspend fun insert(data: TaskWithRelations) {
        bindToDossier(data)
        super.insert(data)
    }

    private fun bindToDossier(data: TaskWithRelations) {
        data.task.dossierId = dossierId
    }

}
