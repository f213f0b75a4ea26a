/*
 * Room row of the consumptive_credit table whose hash and equality rest on its id and start date.
 */
package galredex.models.product

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.api.responses.RemoteEntity
import galredex.lib.interfaces.Identifiable

import org.joda.time.DateTime

@Entity(tableName = "consumptive_credit")
open class ConsumptiveCredit (
    @PrimaryKey @Expose override var id: Int,
    @Expose @SerializedName("ingangsdatum") val startDate: DateTime): RemoteEntity, Identifiable {

    override fun hashCode(): Int {
        // Sums both values: id 4 gives 4 plus the Joda DateTime hash, so the same id with a
        // different start date usually hashes differently.
        return id.hashCode() + startDate.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ConsumptiveCredit) return false
        return other.hashCode() == this.hashCode() && other.id == this.id && other.startDate == this.startDate
    }
}
