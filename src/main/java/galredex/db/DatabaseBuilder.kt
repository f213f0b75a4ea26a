package galredex.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomDatabase.Builder

/**
 * Builds a Room database named databaseName. Subclasses override the second build to configure the
 * builder before it is built.
 */
open class DatabaseBuilder<T : RoomDatabase>(
    private val databaseClass: Class<T>,
    protected val databaseName: String,
) {
    fun build(context: Context): T {
        // A schema version change without a migration drops and recreates the tables, losing
        // stored rows.
        val builder: Builder<T> =
            Room
                .databaseBuilder(
                    context,
                    databaseClass,
                    databaseName,
                ).fallbackToDestructiveMigration()
        return build(context, builder)
    }

    open fun build(
        context: Context,
        builder: Builder<T>,
    ): T {
        val database: T = builder.build()
        // Eagerly open the database so that errors such as an incorrect passphrase are thrown here
        // rather than when the Database instance is first used.
        database.openHelper.writableDatabase
        return database
    }
}
