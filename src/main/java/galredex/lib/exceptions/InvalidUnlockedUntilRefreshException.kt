/*
 * Is an IllegalStateException for refreshing the unlock time in the wrong state.
 */
package galredex.lib.exceptions

class InvalidUnlockedUntilRefreshException(message: String = "Can't update unlock datetime in current state.") : IllegalStateException(message)
