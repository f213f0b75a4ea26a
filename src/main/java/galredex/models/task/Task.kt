/*
 * Base task holding a name, start and end dates, a description and a status, read from Dutch JSON
 * keys. Its Room column annotations take effect in entity classes that inherit these fields.
 * Equality compares the five fields directly, and hashCode sums their hashes so that equal tasks
 * hash alike.
 */
package galredex.models.task

import androidx.room.ColumnInfo
import androidx.room.Ignore

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.api.HTTPMethod
import galredex.lib.interfaces.Serializable

import org.joda.time.DateTime
import org.joda.time.Interval

open class Task(
        @Expose @SerializedName("naam") val name: String,
        @ColumnInfo(name = "startTime") @Expose @SerializedName("startdatum") val startDate: DateTime,
        @ColumnInfo(name = "endTime") @Expose @SerializedName("einddatum") val endDate: DateTime,
        @Expose @SerializedName("omschrijving") var description: String? = null,
        @Ignore @Expose @SerializedName("status") val status: Int = STATUS_ID_NEW) : Serializable {
    /**
     * New tasks get status 1 unless another status is passed.
     */
    companion object {
        const val STATUS_ID_NEW = 1
    }

    /**
     * The interval is fixed at construction, and Joda's Interval throws when endDate precedes
     * startDate.
     */
    @Ignore
    val timeInterval: Interval = Interval(startDate, endDate)
    /**
     * Neither stored by Room nor exposed to Gson, this stays null until a caller sets it.
     */
    @Ignore
    override var httpMethod: HTTPMethod? = null

    override fun hashCode(): Int {
        return name.hashCode() + startDate.hashCode() + endDate.hashCode() + (description?.hashCode()
                ?: 0) + status.hashCode()
    }

    /**
     * Any Task subclass instance whose five fields match counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Task && other.name == name && other.startDate == startDate &&
                other.endDate == endDate && other.description == description && other.status == status
    }
}
