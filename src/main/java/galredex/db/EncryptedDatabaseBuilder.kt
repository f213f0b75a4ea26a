/*
 * Builds a Room database that is encrypted with a SQLCipher passphrase from DatabaseKeyManager,
 * except under a test runner. Because the parent build opens the file eagerly, key problems are
 * thrown inside the try. A BadPaddingException, or a SQLiteException whose message contains "file
 * is not a database:", deletes the database file, clears the stored encryptedDatabasePassword and
 * calls build again with the same builder. Any other SQLiteException is rethrown.
 */
package galredex.db

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.RoomDatabase.Builder
import galredex.lib.Device
import galredex.lib.helpers.EnvironmentManager
import galredex.lib.security.encryption.DatabaseKeyManager
import javax.crypto.BadPaddingException
import net.sqlcipher.database.SQLiteException
import net.sqlcipher.database.SupportFactory

class EncryptedDatabaseBuilder<T : RoomDatabase>(
    databaseClass: Class<T>,
    databaseName: String,
) : DatabaseBuilder<T>(databaseClass, databaseName) {
    override fun build(
        context: Context,
        builder: Builder<T>,
    ): T = build(context, builder, null)

    fun build(
        context: Context,
        builder: Builder<T>,
        environmentManager: EnvironmentManager?,
    ): T =
        try {
            // Under a test runner no factory is set, so the database is created unencrypted.
            if (!Device.isTestRunner) {
                val passphrase = DatabaseKeyManager.getKey(context)
                val factory = SupportFactory(passphrase)
                builder.openHelperFactory(factory)
            }

            super.build(context, builder)
        } catch (ex: BadPaddingException) {
            resetDatabaseAndRebuild(context, builder, environmentManager)
        } catch (ex: SQLiteException) {
            if (needsMigration(ex)) {
                // The existing file cannot be opened with the key; delete and recreate the database.
                resetDatabaseAndRebuild(context, builder, environmentManager)
            } else {
                throw ex
            }
        }

    /**
     * Matches on the exception text only, and a null message counts as no match.
     */
    private fun needsMigration(ex: SQLiteException): Boolean = ex.message?.contains("file is not a database:") ?: false

    private fun resetDatabaseAndRebuild(
        context: Context,
        builder: Builder<T>,
        environmentManager: EnvironmentManager?,
    ): T {
        resetDatabase(context, environmentManager)
        return build(context, builder, environmentManager)
    }

    private fun resetDatabase(
        context: Context,
        environmentManager: EnvironmentManager?,
    ) {
        context.deleteDatabase(databaseName)
        // The one-argument override always passes null here, so that path creates a new
        // EnvironmentManager for each reset.
        val envManager = environmentManager ?: EnvironmentManager(context)
        envManager.encryptedDatabasePassword = null
    }
}
