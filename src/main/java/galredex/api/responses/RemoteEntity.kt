/*
 * Declares an empty marker interface for remote response types.
 */
package galredex.api.responses

interface RemoteEntity
