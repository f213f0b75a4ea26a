/*
 * Writes tasks and their relations through a task DAO, which defaults to the app database's task
 * DAO but can be passed in or overridden by subclasses.
 */
package galredex.db.persistence

import galredex.GalreDexOnRoute
import galredex.db.dao.task.TaskWithRelationsDao
import galredex.db.relationholders.TaskWithRelations

open class TaskWithRelationsPersistenceProvider(protected open val taskDao: TaskWithRelationsDao = GalreDexOnRoute.db.taskDao()):
        PersistenceAndDeletionProvider<TaskWithRelations>() {

    override suspend fun insert(data: TaskWithRelations) {
        taskDao.insertWithRelations(data)
    }

    /**
     * Each item goes through insert, so overriding insert also changes bulk insertion.
     */
    override suspend fun insertAll(data: List<TaskWithRelations>) {
        data.forEach {
            insert(it)
        }
    }

    override fun deleteAll() {
        taskDao.deleteAll()
    }
}
