/*
 * Serializable pairing of one host matcher with a list of path rules.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.Serializable

@Serializable
data class RewriterConfig(
    val hostMatcher: RewriterHostMatcher,
    val pathRules: List<RewriterPathRule>
)
