package galredex.models.email

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An alias address of a mailbox, which EmailBoxDao.list joins on emailBoxId. The API sends none,
 * so the table stays empty and each box is listed once.
 */
@Entity
class EmailAlias(
        @PrimaryKey val aliasId: Int,
        val emailBoxId: Int,
        val address: String,
        val relevant: Boolean,
        val isDefault: Boolean
)
