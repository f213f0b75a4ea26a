/*
 * Signals an unrecognised gender value, with an overridable default message.
 */
package galredex.lib.exceptions

class InvalidGenderException(message: String = "Invalid gender") : RuntimeException(message)
