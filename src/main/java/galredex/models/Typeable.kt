/*
 * For models that carry a type string, which may be null.
 */
package galredex.models

interface Typeable {
    val type: String?
}
