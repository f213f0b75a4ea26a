package galredex.api

/**
 * An enum to hold current status of a Network request
 */
enum class Status {
    /**
     * Request is run at the moment
     */
    RUNNING,
    /**
     * Request has returned successfully
     */
    SUCCESS,
    /**
     * Request has thrown an exception
     */
    FAILED
}
