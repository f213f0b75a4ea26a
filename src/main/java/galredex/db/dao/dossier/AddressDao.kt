/*
 * Room DAO for Address rows whose members all come from PersistenceProvider.
 */
package galredex.db.dao.dossier

import androidx.room.Dao
import galredex.db.persistence.PersistenceProvider
import galredex.models.Address

@Dao
interface AddressDao : PersistenceProvider<Address>
