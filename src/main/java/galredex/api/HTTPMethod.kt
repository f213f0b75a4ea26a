/*
 * Enumerates HTTP verbs as plain constants with no data or behavior.
 */
package galredex.api

/**
 * HTTP methods
 */
enum class HTTPMethod {
    PATCH,
    POST,
    PUT,
    DELETE
}
