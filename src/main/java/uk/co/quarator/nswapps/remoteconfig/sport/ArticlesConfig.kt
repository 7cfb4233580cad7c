/*
 * Every field has a default, so missing keys decode as disabled, no url and an empty allowlist.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ArticlesConfig(
    @SerialName("enabled")
    val enabled: Boolean = false,
    @SerialName("url")
    val url: String? = null,
    @SerialName("allowlist")
    val allowlist: List<String> = listOf()
)
