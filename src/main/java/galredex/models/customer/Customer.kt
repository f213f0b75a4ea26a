/*
 * The base for private and business customers: it holds the id and dossier id as Room columns and
 * leaves display name, avatar drawable and API parameter to each subclass. Subclasses add their
 * own fields to this hash and call this equals first.
 */
package galredex.models.customer

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose

import galredex.lib.interfaces.Identifiable
import galredex.models.dossier.DossierData

abstract class Customer(
    @PrimaryKey @Expose override val id: Int,
    @ColumnInfo(name = "dossier_id") override var dossierId: Int
) : DossierData, Identifiable {

    abstract val displayName: String
    abstract val avatarResourceId: Int
    abstract val apiParameter: String

    /**
     * An Int hashes to its own value, so id 3 in dossier 7 and id 7 in dossier 3 both give 10.
     */
    override fun hashCode(): Int {
        return this.id.hashCode() +
                this.dossierId.hashCode()
    }
    /**
     * Equal hashes alone are not enough; sameItem must also agree.
     */
    override fun equals(other: Any?) =
        other is Customer &&
                other.sameItem(this) &&
                other.hashCode() == this.hashCode()
}
