/*
 * Only url is required: a missing enabled decodes as false, and a missing allowlist as an empty
 * list.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NativeTopicsConfig(
    @SerialName("enabled") val enabled: Boolean = false,
    @SerialName("url") val url: String,
    @SerialName("allowlist") val allowlist: List<String> = emptyList(),
)
