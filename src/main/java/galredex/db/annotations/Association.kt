/*
 * Runtime-visible class marker giving the table name an association maps to.
 */
package galredex.db.annotations

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Association(
    val tableName: String,
)
