package galredex.db.associations

import galredex.db.annotations.Association
import galredex.db.annotations.ForeignKey

/**
 * Pairs a task id with an invited user id; equal pairs compare equal.
 */
@Association(tableName = TaskInviteeAssociation.TABLE_NAME)
data class TaskInviteeAssociation(

        @ForeignKey(name = TASK_ID_COLUMN, leading = true)
        val taskId: Int,
        @ForeignKey(name = USER_ID_COLUMN)
        val userId: Int
) {
    /**
     * These are const val because the annotations above need compile-time constants.
     */
    companion object {
        const val TABLE_NAME = "task_invitee_association"
        const val TASK_ID_COLUMN = "task_id"
        const val USER_ID_COLUMN = "user_id"
    }
}
