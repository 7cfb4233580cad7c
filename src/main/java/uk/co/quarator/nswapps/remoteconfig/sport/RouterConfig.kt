/*
 * Serializable holder for the router rules, each a regex with an event.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.Serializable

@Serializable
data class RouterConfig(
    val rules: List<RouterConfigRule>
)
