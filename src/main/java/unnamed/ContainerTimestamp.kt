package unnamed

import kotlin.time.Instant as LastUpdatedTime

/**
 * Timestamp of a container, as a [LastUpdatedTime].
 */
data class ContainerTimestamp (
    val timestamp: LastUpdatedTime
)
