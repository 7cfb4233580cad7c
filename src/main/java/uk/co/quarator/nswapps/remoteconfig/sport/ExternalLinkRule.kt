/*
 * Pairs a regex, kept as an unparsed string, with query string key-value entries.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExternalLinkRule(
    @SerialName("regex")
    val regex: String,
    @SerialName("queryString")
    val queryString: Map<String, String>
)
