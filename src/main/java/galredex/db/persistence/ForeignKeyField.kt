package galredex.db.persistence

import galredex.db.annotations.ForeignKey

import java.lang.reflect.Field

/**
 * Holds a reference to a [field] and the corresponding [annotation].
 */
data class ForeignKeyField(val field: Field, val annotation: ForeignKey)
