/*
 * Deserializable holder for one flag enabling the reaction button.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.Serializable

@Serializable
data class ReactionButtonConfig(
    val enabled: Boolean,
)
