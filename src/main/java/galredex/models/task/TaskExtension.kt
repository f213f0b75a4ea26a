/*
 * Abstract Task subtype that adds a type, a priority and an initiator id, each exposed to Gson.
 * hashCode adds the hashes of these three fields to Task's hash.
 */
package galredex.models.task

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

/**
 * When reading JSON, Gson also accepts "typeId" for type and "prioriteitId" for priority, but
 * writes only "type" and "prioriteit".
 */
abstract class TaskExtension(name: String, startDate: DateTime, endDate: DateTime, description: String? = null, @Expose @SerializedName(value = "type", alternate = ["typeId"]) val type: TaskType, @Expose @SerializedName(value = "prioriteit", alternate = ["prioriteitId"]) var priority: Priority, @Expose @SerializedName(value = "initiator") var initiatorId: Int) : Task(name, startDate, endDate, description) {
    override fun hashCode(): Int {
        return super.hashCode() + type.hashCode() + priority.hashCode() + initiatorId.hashCode()
    }

    /**
     * Equality compares Task's fields and the hash codes, so any field added to hashCode also
     * changes equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is TaskExtension)
            return false
        else
            return super.equals(other) && other.hashCode() == this.hashCode()
    }
}
