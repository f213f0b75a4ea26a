/*
 * Room DAO for task–invitee association rows; all its behaviour comes from the generic association
 * provider.
 */
package galredex.db.dao.task

import androidx.room.Dao

import galredex.db.associations.TaskInviteeAssociation
import galredex.db.persistence.AssociationPersistenceProvider

@Dao
abstract class TaskInviteeAssociationDao : AssociationPersistenceProvider<TaskInviteeAssociation>()
