/*
 * Serializable rule that pairs a regex string with an event string.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.Serializable

@Serializable
data class RouterConfigRule(
    val regex: String,
    val event: String
)
