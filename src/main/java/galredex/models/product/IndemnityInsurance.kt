/*
 * Room row of the indemnity_insurance table with only an id, open for subclasses, and equal to any
 * instance of the type that has the same id.
 */
package galredex.models.product

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose

import galredex.api.responses.RemoteEntity
import galredex.lib.interfaces.Identifiable

@Entity(tableName = "indemnity_insurance")
open class IndemnityInsurance(
    @PrimaryKey @Expose override var id: Int
) : RemoteEntity, Identifiable {

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is IndemnityInsurance) return false
        return other.hashCode() == this.hashCode()
    }
}
