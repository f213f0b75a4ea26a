/*
 * Unchecked exception whose only content is a fixed message reporting an invalid MFA token.
 */
package galredex.api.exceptions

class InvalidMFAToken : RuntimeException("MFA token invalid")
