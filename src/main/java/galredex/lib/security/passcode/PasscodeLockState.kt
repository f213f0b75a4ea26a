/*
 * Lists the four states that PasscodeLock moves between and stores by name.
 */
package galredex.lib.security.passcode

enum class PasscodeLockState {
    UNSET, UNLOCKED, LOCKED, INVALIDATED
}
