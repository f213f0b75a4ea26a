/*
 * Replaces the stored associations of one leading entity: it inserts the given rows, then deletes
 * that entity's rows whose following key is not among them. The table and column names are read by
 * reflection from the @Association and @ForeignKey annotations on the row class.
 */
package galredex.db.persistence

import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import galredex.db.annotations.Association
import galredex.db.annotations.ForeignKey

/**
 * Handles bulk insertions and deletions of association entities.
 */
abstract class AssociationPersistenceProvider<T> : PersistenceProvider<T> {
    /**
     * Both steps run in one transaction, so a failed delete also undoes the insert.
     */
    @Transaction
    open suspend fun insertAllAndDeleteMissing(newAssociations: List<T>) {
        insertAll(newAssociations)
        deleteMissing(newAssociations)
    }

    private fun deleteMissing(newAssociations: List<T>) {
        // An empty list deletes nothing, because the leading id is taken from the first row.
        val firstAssociation = newAssociations.firstOrNull() ?: return

        val associationAnnotation = requireNotNull(firstAssociation::class.java.getAnnotation(Association::class.java))
        val foreignKeys = getForeignKeysWithFields(firstAssociation)

        // Exactly two @ForeignKey fields are required, and one of them must be marked leading.
        if (foreignKeys.size != 2) {
            throw IllegalArgumentException("To keep things simple this implementation will only work with associations with just 2 foreign keys.")
        }

        // Only the first row's leading value is used, so every row must share it.
        val leadingKey = requireNotNull(foreignKeys.find { it.annotation.leading })
        val followingKey = (foreignKeys - leadingKey).first()

        // Following ids 4 and 7 become "4, 7".
        val associationIds = newAssociations
            .map { followingKey.field.getInt(it) }
            .joinToString { it.toString() }

        // Gives, for example, DELETE FROM t WHERE a = 3 AND b NOT IN (4, 7).
        deleteMissingAssociations(createQuery(
            associationAnnotation.tableName,
            leadingKey.annotation.name to leadingKey.field.getInt(firstAssociation),
            followingKey.annotation.name to associationIds
        ))
    }

    @RawQuery
    abstract fun deleteMissingAssociations(query: SupportSQLiteQuery) : Boolean

    private fun createQuery(tableName: String, leadingKeyValue: Pair<String, Int>, pair: Pair<String, String>): SimpleSQLiteQuery {
        return SimpleSQLiteQuery("DELETE FROM "+tableName+" WHERE "+leadingKeyValue.first+" = "+leadingKeyValue.second+" AND "+pair.first+" NOT IN ("+pair.second+")")
    }

    private fun getForeignKeysWithFields(item: T): List<ForeignKeyField> {
        return item!!::class.java
            .declaredFields
            .mapNotNull {
                val annotation = it.getAnnotation(ForeignKey::class.java) ?: return@mapNotNull null

                // Makes private fields readable through getInt.
                it.isAccessible = true

                ForeignKeyField(it, annotation)
            }
    }
}
