package galredex.db.mixins

import galredex.lib.interfaces.Identifiable
import galredex.models.email.EmailBox
import galredex.models.email.EmailBoxFolder

data class EmailBoxMixin(
    val emailBox: EmailBox,
    val folders: List<EmailBoxFolder>
): Identifiable {
    /**
     * Declared in the body, so it is left out of the data-class equals, hashCode, toString and
     * copy.
     */
    override val id: Int = emailBox.id
}
