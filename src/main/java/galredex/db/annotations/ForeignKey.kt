/*
 * Runtime marker giving a column name and whether it leads.
 */
package galredex.db.annotations

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class ForeignKey(
    val leading: Boolean = false,
    val name: String,
)
