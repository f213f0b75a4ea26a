/*
 * Unchecked exception whose only content is a fixed message reporting an invalid server response.
 */
package galredex.api.exceptions

class InvalidServerResponse : RuntimeException("Invalid server response")
