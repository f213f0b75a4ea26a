/*
 * Signals an unrecognised registration type, with an overridable default message.
 */
package galredex.lib.exceptions

class InvalidRegistrationTypeException(message: String = "Invalid registration type") : RuntimeException(message)
