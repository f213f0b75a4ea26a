/*
 * Signals an unrecognised email address type, with an overridable default message.
 */
package galredex.lib.exceptions

class InvalidEmailAddressTypeException(message: String = "Invalid email address type") : RuntimeException(message)
