/*
 * Points CustomerDataPersistenceProvider at phone numbers by naming their table.
 */
package galredex.db.dao.dossier

import androidx.room.Dao
import galredex.db.persistence.CustomerDataPersistenceProvider
import galredex.models.PhoneNumber

@Dao
abstract class PhoneNumberDao : CustomerDataPersistenceProvider<PhoneNumber>() {

	override val tableName: String = "phone_number"
}
