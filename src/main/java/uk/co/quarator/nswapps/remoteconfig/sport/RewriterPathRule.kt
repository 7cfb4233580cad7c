/*
 * Serializable path rule holding a pattern, an output string and an exitRewriter flag.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RewriterPathRule(
    @SerialName("regex")val input: String,
    val output: String,
    val exitRewriter: Boolean
)
