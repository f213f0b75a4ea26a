/*
 * Contract for types exposing string key-value metadata for logging.
 */
package galredex.lib.analytics

interface WithMetadata {
    val metadata: Map<String, String>
}
