/*
 * Saves a task together with its related rows. Each present related entity (owner, product,
 * initiator, address, customer dossier) is inserted through its own DAO, and its id is copied into
 * the matching field of the task. The task row is written only after all of these. Invitees are
 * inserted last, together with task–invitee association rows.
 */
package galredex.db.dao.task

import androidx.room.Dao

import galredex.GalreDexOnRoute
import galredex.db.associations.TaskInviteeAssociation
import galredex.db.persistence.PersistenceAndDeletionProvider
import galredex.db.relationholders.TaskWithRelations
import galredex.models.task.RemoteTask

@Dao
abstract class TaskWithRelationsDao : PersistenceAndDeletionProvider<RemoteTask>() {
    /**
     * Shared by the owner, initiator and invitee steps.
     */
    private val userDao = GalreDexOnRoute.db.userDao()

    /**
     * The relation steps must run before insert(task), because they set ownerId, productId,
     * initiatorId, addressId and dossierId on the task object. Invitee associations follow the
     * task row.
     */
    suspend fun insertWithRelations(taskWithRelations: TaskWithRelations) {
        insertOwner(taskWithRelations)
        insertProduct(taskWithRelations)
        insertInitiator(taskWithRelations)
        insertAddress(taskWithRelations)
        insertCustomerDossier(taskWithRelations)
        insert(taskWithRelations.task)
        insertInvitees(taskWithRelations)
    }

    private suspend fun insertOwner(taskWithRelations: TaskWithRelations) {
        val task = taskWithRelations.task
        val owner = taskWithRelations.owner

        // A null owner leaves task.ownerId as it was and inserts no user. The other
        // single-relation helpers follow the same pattern.
        owner?.let {
            task.ownerId = it.id

            userDao.insert(it)
        }
    }

    private suspend fun insertAddress(taskWithRelations: TaskWithRelations) {
        val task = taskWithRelations.task
        val location = taskWithRelations.location

        location?.let {
            task.addressId = it.id

            GalreDexOnRoute.db.addressDao().insert(it)
        }
    }

    private suspend fun insertProduct(taskWithRelations: TaskWithRelations) {
        val task = taskWithRelations.task
        val product = taskWithRelations.product

        product?.let {
            task.productId = it.id

            GalreDexOnRoute.db.productDao().insert(it)
        }
    }

    private suspend fun insertInitiator(taskWithRelations: TaskWithRelations) {
        val task = taskWithRelations.task
        val initiator = taskWithRelations.initiator

        initiator?.let {
            task.initiatorId = it.id

            userDao.insert(it)
        }
    }

    private suspend fun insertCustomerDossier(taskWithRelations: TaskWithRelations) {
        val task = taskWithRelations.task
        val customerDossier = taskWithRelations.customerDossier

        customerDossier?.let {
            task.dossierId = it.id

            GalreDexOnRoute.db.customerDossierDao().insert(it)
        }
    }

    private suspend fun insertInvitees(taskWithRelations: TaskWithRelations) {
        val taskInviteeAssociationDao = GalreDexOnRoute.db.taskInviteeAssociationDao()

        // Null invitees skip the association step entirely. An empty list still calls
        // insertAllAndDeleteMissing with no rows.
        taskWithRelations.invitees?.let {
            val inviteeAssociations = it.map { invitee ->

                userDao.insert(invitee)

                // taskId comes from taskWithRelations.id, not from taskWithRelations.task.
                TaskInviteeAssociation(
                    taskId = taskWithRelations.id,
                    userId = invitee.id
                )
            }

            taskInviteeAssociationDao.insertAllAndDeleteMissing(inviteeAssociations)
        }
    }
}
