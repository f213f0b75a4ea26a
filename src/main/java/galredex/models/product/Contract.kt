/*
 * Room row of the contract table with an id and a start date, open so subclasses can extend it.
 */
package galredex.models.product

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.api.responses.RemoteEntity
import galredex.lib.interfaces.Identifiable

import org.joda.time.DateTime

@Entity(tableName = "contract")
open class Contract(
    @PrimaryKey @Expose override var id: Int,
    @Expose @SerializedName("startdatum") val startDate: DateTime
) : RemoteEntity, Identifiable {

    override fun hashCode(): Int {
        // Sums the id and the start-date hash, so id 7 gives 7 plus the DateTime hash; the sum may
        // wrap past Int.MAX_VALUE without error.
        return id.hashCode() + startDate.hashCode()
    }

    /**
     * Equal when the hash codes, which subclasses may extend, and the id and start date match.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Contract) return false
        return other.hashCode() == this.hashCode() && other.id == this.id && other.startDate == this.startDate
    }
}
