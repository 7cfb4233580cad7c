/*
 * Groups three nested objects under the JSON keys "tabs", "info" and "store", each decoded by its
 * own serializer.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UrlsConfig(
    @SerialName("tabs") val tabs: TabUrlsConfig,
    @SerialName("info") val info: InfoUrlsConfig,
    @SerialName("store") val store: AppStoreConfigSet
)
