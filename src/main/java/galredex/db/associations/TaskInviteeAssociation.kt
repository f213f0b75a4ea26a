/*
 * Room join table recording which users are invited to which remote tasks, one row per (task,
 * user) pair under a composite primary key. Both columns reference parent tables: deleting a
 * RemoteTask cascades to its invitee rows, while the user reference sets no onDelete action.
 */
package galredex.db.associations

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey as RoomForeignKey

import galredex.db.annotations.Association
import galredex.db.annotations.ForeignKey
import galredex.models.User
import galredex.models.task.RemoteTask

@Association(tableName = TaskInviteeAssociation.TABLE_NAME)
@Entity(
    tableName = TaskInviteeAssociation.TABLE_NAME,
    primaryKeys = [TaskInviteeAssociation.TASK_ID_COLUMN, TaskInviteeAssociation.USER_ID_COLUMN],
    foreignKeys = [
        RoomForeignKey(entity = RemoteTask::class, parentColumns = ["id"], childColumns = [TaskInviteeAssociation.TASK_ID_COLUMN], onDelete = RoomForeignKey.CASCADE),
        RoomForeignKey(entity = User::class, parentColumns = ["id"], childColumns = [TaskInviteeAssociation.USER_ID_COLUMN])
    ]
)
data class TaskInviteeAssociation(

        @ColumnInfo(name = TASK_ID_COLUMN) @ForeignKey(name = TASK_ID_COLUMN, leading = true)
        val taskId: Int,
        @ColumnInfo(name = USER_ID_COLUMN) @ForeignKey(name = USER_ID_COLUMN)
        val userId: Int
) {
    companion object {
        const val TABLE_NAME = "task_invitee_association"
        const val TASK_ID_COLUMN = "task_id"
        const val USER_ID_COLUMN = "user_id"
    }
}
