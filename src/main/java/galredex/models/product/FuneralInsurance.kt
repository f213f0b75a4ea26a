/*
 * Room row of the funeral_insurance table that holds an id, a start date and a children flag, with
 * its identity taken from the id alone.
 */
package galredex.models.product

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import galredex.api.responses.RemoteEntity
import galredex.lib.interfaces.Identifiable

import org.joda.time.DateTime

@Entity(tableName = "funeral_insurance")
open class FuneralInsurance(
    @PrimaryKey @Expose override var id: Int,
    @Expose @SerializedName("ingangsdatum") val startDate: DateTime,
    @Expose @SerializedName("kinderenMeeverzekeren") val childrenInsured: Boolean
) : RemoteEntity, Identifiable {

    override fun hashCode(): Int {
        // startDate and childrenInsured are left out, so two rows with id 9 are equal even when
        // their dates differ.
        return id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is FuneralInsurance) return false
        return other.hashCode() == this.hashCode()
    }
}
