package galredex.models.product

import com.google.gson.annotations.Expose

import galredex.api.responses.RemoteEntity
import galredex.lib.interfaces.Identifiable

open class Retirement(
        @Expose override var id: Int) : Identifiable, RemoteEntity {

    override fun hashCode(): Int {
        // Int hashes to its own value, so two Retirements are equal exactly when their ids match.
        return id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is Retirement && other.hashCode() == hashCode()
    }
}
