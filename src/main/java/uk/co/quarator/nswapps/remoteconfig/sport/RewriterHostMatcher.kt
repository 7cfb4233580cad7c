/*
 * Serializable pair of a host regex string and its output string.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.Serializable

@Serializable
data class RewriterHostMatcher(
    val regex: String,
    val output: String,
)
