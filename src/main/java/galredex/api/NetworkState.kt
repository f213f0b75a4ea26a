package galredex.api

/**
 * A class to provide Network State to the UI
 */
data class NetworkState private constructor(
    /**
     * The status of the network
     */
    val status: Status,
    /**
     * Contains the reasons when the network status is failed
     */
    val errorMapping: Map<String, List<String>>? = null,
    /**
     * Contains reasons when we encountered unknown exception
     */
    val throwable: Throwable? = null) {
    /**
     * Equality, ignoring the throwable content
     */
        override fun equals(other: Any?): Boolean =
        other is NetworkState &&
        other.status == this.status &&
        other.errorMapping == this.errorMapping

    /**
     * Hashcode, ignoring the throwable content
     */
    override fun hashCode() = status.hashCode() + errorMapping.hashCode()

    /**
     * Used for debugging
     */
    override fun toString() = "NetworkState(status=$status, errorMapping=$errorMapping, throwable=$throwable)"

    /**
     * The constructor is private, so states come only from these members. SUCCESS and LOADING are
     * shared instances. Because equality ignores the throwable, two failed states with the same
     * mapping compare equal even when their throwables differ.
     */
    companion object {
        /**
         * State of a successful request
         */
        val SUCCESS = NetworkState(status = Status.SUCCESS)

        /**
         * State of a running request
         */
        val LOADING = NetworkState(status = Status.RUNNING)

        /**
         * Set the error status with a given error mapping
         */
        fun error(errorMapping: Map<String, List<String>>? = null, throwable: Throwable? = null) =
                NetworkState(status = Status.FAILED, errorMapping = errorMapping, throwable = throwable)
    }
}
