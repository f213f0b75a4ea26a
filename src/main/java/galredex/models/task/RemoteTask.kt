/*
 * Room entity for tasks fetched from the server, built on TaskExtension with a finished flag and
 * optional links to an owner, product, dossier and address. Every field marked Expose(serialize =
 * false) is read from JSON but left out when the object is written back. The two Ignore values are
 * derived once in the constructor and are not stored by Room.
 */
package galredex.models.task

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.api.responses.RemoteEntity
import galredex.lib.extensions.getShortDateTimeString
import galredex.lib.interfaces.Identifiable

import org.joda.time.DateTime
import org.joda.time.Interval

@Entity(tableName = "remote_task")
open class RemoteTask(
        @PrimaryKey @Expose(serialize = false) override val id: Int,
        name: String,
        startDate: DateTime,
        endDate: DateTime,
        @Expose(serialize = false) @SerializedName("afgerond") val finished: Boolean,
        type: TaskType,
        description: String?,
        priority: Priority,
        initiatorId: Int,
        @Expose(serialize = false) var ownerId: Int? = null,
        @Expose(serialize = false) var productId: Int? = null,
        @Expose(serialize = false) var dossierId: Int? = null,
        @Expose(serialize = false) var addressId: Int? = null,
        @Expose(serialize = false) @SerializedName("bron") var source: String? = null
) : TaskExtension(name, startDate, endDate, description, type, priority, initiatorId), Identifiable, RemoteEntity {

    // Both values are fixed at construction time and do not follow later changes to source.
    @Ignore
    val hasAPISource: Boolean = "API" == source

    /**
     * Joda's Interval throws IllegalArgumentException when endDate is before startDate, so such a
     * task cannot be constructed.
     */
    @Ignore
    val dateTimeRangeString: String = Interval(startDate, endDate).getShortDateTimeString()

    override fun hashCode(): Int {
        // A null id field adds 0, and addressId is not part of the sum.
        return super.hashCode() + id.hashCode() + finished.hashCode() + (productId?.hashCode()
                ?: 0) + (dossierId?.hashCode() ?: 0) + (ownerId?.hashCode() ?: 0) + (source?.hashCode()
                ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        // The sameItem check from Identifiable and TaskExtension's equals must both hold.
        return other is RemoteTask && other.sameItem(this) && super.equals(other)
    }
}
