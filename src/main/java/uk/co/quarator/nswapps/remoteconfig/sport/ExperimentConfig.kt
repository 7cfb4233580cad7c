/*
 * Decodes a single required flag from the enabled key.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExperimentConfig(
    @SerialName("enabled")
    val enabled: Boolean,
)
