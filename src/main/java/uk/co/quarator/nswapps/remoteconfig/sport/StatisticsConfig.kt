/*
 * Holds the "appsFlyerId" value from remote config, which may be JSON null, so readers must handle
 * a null ID.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatisticsConfig(
    @SerialName("appsFlyerId") val appsFlyerId: String?
)
