package galredex.db.databases

import androidx.room.RoomDatabase

import galredex.db.dao.email.EmailSignatureDao

/**
 * This is a separate Room database kept apart from AppDatabase, and it exposes only the email
 * signature DAO.
 */
abstract class UnauthenticatedDatabase: RoomDatabase() {
    abstract fun emailSignatureDao(): EmailSignatureDao
}
