/*
 * Decodes an enabled flag and three required URL strings; none has a default.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The last JSON key is spelled baseURL, not baseUrl.
 */
@Serializable
data class FollowsConfig(
    @SerialName("enabled")
    val enabled: Boolean,
    @SerialName("url")
    val url: String,
    @SerialName("followableTopicsUrl")
    val followableTopicsUrl: String,
    @SerialName("baseURL")
    val baseURL: String
)
