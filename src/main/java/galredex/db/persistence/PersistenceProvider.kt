/*
 * Insert contract for the providers here; Room's REPLACE strategy overwrites rows with conflicting
 * keys.
 */
package galredex.db.persistence

import androidx.room.Insert
import androidx.room.OnConflictStrategy

interface PersistenceProvider<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(data: List<T>)
}
