/*
 * Points CustomerDataPersistenceProvider at email addresses by naming their table.
 */
package galredex.db.dao.dossier

import androidx.room.Dao
import galredex.db.persistence.CustomerDataPersistenceProvider
import galredex.models.email.EmailAddress

@Dao
abstract class EmailAddressDao : CustomerDataPersistenceProvider<EmailAddress>() {

	override val tableName: String = "email_address"
}
