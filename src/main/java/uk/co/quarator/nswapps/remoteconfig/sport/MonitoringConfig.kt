/*
 * Monitoring settings decoded from remote config: an on/off flag, dev and prod URLs, and a
 * sampling value.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only allowedEvents may be left out, and it then decodes as null.
 */
@Serializable
data class MonitoringConfig(
    @SerialName("enabled") val enabled: Boolean,
    @SerialName("devUrl") val devUrl: String,
    @SerialName("prodUrl") val prodUrl: String,
    @SerialName("samplingProbability") val samplingProbability: Double,
    @SerialName("allowedEvents") val allowedEvents: List<String>? = null,
)
