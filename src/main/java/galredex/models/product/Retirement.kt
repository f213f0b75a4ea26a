/*
 * Room entity for the retirement table whose identity rests only on its id, so any two Retirement
 * objects with the same id are equal.
 */
package galredex.models.product

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose

import galredex.api.responses.RemoteEntity
import galredex.lib.interfaces.Identifiable

@Entity(tableName = "retirement")
open class Retirement(
        @PrimaryKey @Expose override var id: Int) : Identifiable, RemoteEntity {

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Comparing hash codes is comparing ids here, since hashCode is just the id's hash.
        return other is Retirement && other.hashCode() == hashCode()
    }
}
