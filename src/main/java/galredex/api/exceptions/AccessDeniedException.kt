/*
 * Unchecked exception carrying a fixed access-denied message that asks the user to contact an
 * administrator.
 */
package galredex.api.exceptions

class AccessDeniedException : RuntimeException("Access denied. Contact your system administrator")
