/*
 * Holds two required store URL strings whose JSON keys differ from the property names.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppStoreConfig(
    @SerialName("sportApp")
    val sportAppStoreUrl: String,
    @SerialName("moreBBCApps")
    val moreBBCAppsStoreUrl: String
)
