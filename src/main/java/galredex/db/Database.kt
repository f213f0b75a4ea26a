/*
 * Keeps one cached instance each of the encrypted app database and the unencrypted unauthenticated
 * database, building either on first request. The encrypted one goes through
 * EncryptedDatabaseBuilder, the other through the plain DatabaseBuilder.
 */
package galredex.db

import android.content.Context
import galredex.db.databases.AppDatabase
import galredex.db.databases.UnauthenticatedDatabase

object Database {
    private var app: AppDatabase? = null
    private val builder: EncryptedDatabaseBuilder<AppDatabase> =
        EncryptedDatabaseBuilder(
            AppDatabase::class.java,
            "faster_forward",
        )

    private var unauthenticated: UnauthenticatedDatabase? = null
    private val unauthenticatedBuilder: DatabaseBuilder<UnauthenticatedDatabase> =
        DatabaseBuilder(
            UnauthenticatedDatabase::class.java,
            "faster_forward_unauthenticated",
        )

    fun getAppDatabase(context: Context): AppDatabase {
        // A closed instance is rebuilt instead of returned, so callers never receive a database
        // that was closed elsewhere.
        if (app == null || app?.isOpen == false) {
            app = builder.build(context)
        }
        return app!!
    }

    fun getUnauthenticatedDatabase(context: Context): UnauthenticatedDatabase {
        if (unauthenticated == null || unauthenticated?.isOpen == false) {
            unauthenticated = unauthenticatedBuilder.build(context)
        }
        return unauthenticated!!
    }
}
