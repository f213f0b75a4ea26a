/*
 * Signals an unrecognised document part, with an overridable default message.
 */
package galredex.lib.exceptions

class InvalidDocumentPartException(message: String = "Invalid document part") : RuntimeException(message)
