/*
 * Declares a second, separate Room database that holds only EmailSignature rows and exposes one
 * DAO for them. Its schema and version are independent of AppDatabase, so the two databases can be
 * opened, built and deleted separately.
 */
package galredex.db.databases

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import galredex.db.converters.AssessmentStatusConverter
import galredex.db.converters.CurrencyConverter
import galredex.db.converters.CustomerTypeConverter
import galredex.db.converters.DateTimeConverter
import galredex.db.converters.EmailAddressTypeConverter
import galredex.db.converters.EmailBoxFolderTypeConverter
import galredex.db.converters.EmailDirectionConverter
import galredex.db.converters.GenderConverter
import galredex.db.converters.LocalDateConverter
import galredex.db.converters.PriorityConverter
import galredex.db.converters.SupplierConverter
import galredex.db.converters.TaskTypeConverter
import galredex.db.dao.email.EmailSignatureDao
import galredex.models.email.EmailSignature

/**
 * Version 1 here counts separately from AppDatabase's version. The full converter list is repeated
 * so that any converted field type on EmailSignature resolves here too.
 */
@Database(entities = [EmailSignature::class], version = 1, exportSchema = false)
@TypeConverters(
    AssessmentStatusConverter::class, CurrencyConverter::class, CustomerTypeConverter::class,
    DateTimeConverter::class, EmailAddressTypeConverter::class, EmailBoxFolderTypeConverter::class,
    EmailDirectionConverter::class, GenderConverter::class, LocalDateConverter::class,
    PriorityConverter::class, SupplierConverter::class, TaskTypeConverter::class
)
abstract class UnauthenticatedDatabase: RoomDatabase() {
    abstract fun emailSignatureDao(): EmailSignatureDao
}
