/*
 * Signals an unrecognised priority value, with an overridable default message.
 */
package galredex.lib.exceptions

class InvalidPriorityException(message: String = "Invalid priority") : RuntimeException(message)
