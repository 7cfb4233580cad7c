/*
 * Serializable remote configuration holding a liveness flag and two URLs.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class  RemoteConfig(

    val isAlive: Boolean,

    val serviceUrl: String,

    val monitoringUrl: String
)
