/*
 * Serializable snapshot of remote configuration: a liveness flag, service and monitoring URLs, a
 * UTC timestamp and a maximum age.
 */
package unnamed

import kotlinx.serialization.Serializable as Serializable2

@Serializable2
data class RemoteConfigValues(
    val isAlive: Boolean,

    val serviceUrl: String,

    val monitoringUrl: String,

    val timestampMillisUtc: Long,

    val maxAgeSeconds: Long
)
