/*
 * Task tied to a dossier that adds the id of the responsible person to the fields of
 * TaskExtension. Priority defaults to MEDIUM and description to null.
 */
package galredex.models.task

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

open class DossierTask(
        name: String,
        startDate: DateTime,
        endDate: DateTime,
        description: String? = null,
        type: TaskType,
        priority: Priority = Priority.MEDIUM,
        initiatorId: Int,
        @Expose @SerializedName("verantwoordelijkePersoon") var responsiblePersonId: Int) : TaskExtension(
        name, startDate, endDate, description, type, priority, initiatorId) {

    /**
     * responsiblePersonId changes the hash, but equals does not compare it directly.
     */
    override fun hashCode(): Int {
        return super.hashCode() + responsiblePersonId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // After the type check, equality is left entirely to TaskExtension.
        return other is DossierTask && super.equals(other)
    }
}
