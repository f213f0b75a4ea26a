/*
 * Room result type pairing one EmailBox with every EmailBoxFolder that shares its emailBoxId.
 */
package galredex.db.mixins

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation

import galredex.lib.interfaces.Identifiable
import galredex.models.email.EmailBox
import galredex.models.email.EmailBoxFolder

data class EmailBoxMixin(
    @Embedded val emailBox: EmailBox,
    @Relation(parentColumn = "emailBoxId", entityColumn = "emailBoxId") val folders: List<EmailBoxFolder>
): Identifiable {
    /**
     * As a data class, its equality covers only the box and its folders, never id.
     */
    @Ignore
    override val id: Int = emailBox.id
}
