package unnamed

/**
 * Timestamp is named in milliseconds but max age in seconds; convert before comparing them.
 */
@Serializable2
data class RemoteConfigValues(
    val isAlive: Boolean,

    val serviceUrl: String,

    val monitoringUrl: String,

    val timestampMillisUtc: Long,

    val maxAgeSeconds: Long
)
