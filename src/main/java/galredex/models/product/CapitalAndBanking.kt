/*
 * Room row of the capital_and_banking table, serialised with Gson, whose identity rests on its id
 * alone.
 */
package galredex.models.product

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose

import galredex.api.responses.RemoteEntity
import galredex.lib.interfaces.Identifiable

@Entity(tableName = "capital_and_banking")
open class CapitalAndBanking(
    @PrimaryKey @Expose override val id: Int): RemoteEntity, Identifiable {

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is CapitalAndBanking) return false
        // Int.hashCode() is the int itself, so this comparison is an id comparison.
        return other.hashCode() == this.hashCode()
    }
}
