package galredex.models.email

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import galredex.GalreDexOnRoute
import galredex.lib.helpers.EnvironmentManager
import galredex.lib.interfaces.Identifiable

@Entity(tableName = "email_signature")
class EmailSignature(

        @PrimaryKey(autoGenerate = true)
        override val id: Int = 0,
        // Signatures have no title of their own; the list is sorted by their text.
        @ColumnInfo(name = "title")
        var body: String,

        @Ignore
        val isDefault: Boolean

) : Identifiable {

    // The signature is the default one when its id matches the stored default signature id
    constructor(id: Int, body: String) : this(
            id,
            body,
            EnvironmentManager(GalreDexOnRoute.app).defaultEmailSignatureId == id
    )

    /**
     * isDefault is part of the hash, so a changed default id makes otherwise identical signatures
     * unequal.
     */
    override fun hashCode() = id.hashCode() + body.hashCode() + isDefault.hashCode()

    override fun equals(other: Any?): Boolean {
        // Equality compares the fields that make up the hash.
        return (other is EmailSignature) && other.id == id && other.body == body &&
                other.isDefault == isDefault
    }

}
