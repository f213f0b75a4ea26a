/*
 * Room entity for the service table whose identity is the pair of its id and its start date,
 * compared through a combined hash.
 */
package galredex.models.product

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.api.responses.RemoteEntity
import galredex.lib.interfaces.Identifiable

import org.joda.time.DateTime

@Entity(tableName = "service")
open class Service(
        @PrimaryKey @Expose override var id: Int,
        @Expose @SerializedName("ingangsdatum") val startDate: DateTime) : Identifiable, RemoteEntity {

    override fun hashCode(): Int {
        // equals relies on this sum, so two services count as equal whenever their id hash plus
        // startDate hash totals match.
        return id.hashCode() + startDate.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is Service && other.hashCode() == hashCode()
    }
}
