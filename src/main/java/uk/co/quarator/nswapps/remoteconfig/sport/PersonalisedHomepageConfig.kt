/*
 * Serializable flag plus URL for the personalised homepage feature.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.Serializable

@Serializable
data class PersonalisedHomepageConfig(
    val enabled: Boolean,
    val url: String,
)
