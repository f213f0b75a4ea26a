package galredex.db.persistence

/**
 * Both writes suspend, so they must be called from a coroutine.
 */
interface PersistenceProvider<T> {

    suspend fun insert(data: T)

    suspend fun insertAll(data: List<T>)
}
