/*
 * Carries the rejected task type id, possibly null, in its message.
 */
package galredex.lib.exceptions

class InvalidTaskTypeException(id: String?) : RuntimeException("Invalid task type id: $id")
