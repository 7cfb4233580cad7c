package unnamed

/**
 * Timestamp of a container, as a [LastUpdatedTime].
 */
data class ContainerTimestamp (
    val timestamp: LastUpdatedTime
)
