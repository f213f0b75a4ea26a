package galredex.lib.analytics

/**
 * Pairs a throwable with string metadata, empty by default, for reports.
 */
data class ExceptionWithMetadata(
    val throwable: Throwable,
    override val metadata: Map<String, String> = emptyMap()
): WithMetadata
