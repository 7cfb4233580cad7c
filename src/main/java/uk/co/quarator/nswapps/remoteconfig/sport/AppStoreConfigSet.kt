/*
 * Pairs one AppStoreConfig per store key, and both nested objects must be present to decode.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppStoreConfigSet(
    @SerialName("play")
    val play: AppStoreConfig,
    @SerialName("amazon")
    val amazon: AppStoreConfig
)
