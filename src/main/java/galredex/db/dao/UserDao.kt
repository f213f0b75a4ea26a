/*
 * Room DAO that lists, paged, only users whose incompatible flag is 0.
 */
package galredex.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query

import galredex.db.persistence.PersistenceProvider
import galredex.models.User

@Dao
interface UserDao : PersistenceProvider<User> {
    /**
     * COLLATE NOCASE binds only to lastName; firstName is ordered with the default binary
     * collation.
     */
    @Query("SELECT * FROM User WHERE incompatible = 0 ORDER BY firstName, lastName COLLATE NOCASE ASC")
    fun list(): DataSource.Factory<Int, User>
}
