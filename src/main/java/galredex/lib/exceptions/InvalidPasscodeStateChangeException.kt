/*
 * Signals a disallowed passcode state transition, with an overridable message.
 */
package galredex.lib.exceptions

class InvalidPasscodeStateChangeException(message: String = "Invalid passcode state change") : RuntimeException(message)
