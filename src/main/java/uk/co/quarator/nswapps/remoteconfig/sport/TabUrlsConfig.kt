/*
 * Maps five tab URLs from remote config JSON onto properties whose Kotlin names do not always
 * match the JSON keys.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TabUrlsConfig(
    @SerialName("homepage") val homepage: String,
    @SerialName("mySport") val mysport: String,
    @SerialName("psfv") val psfv: String,
    @SerialName("footballScores") val scores: String,
    @SerialName("allSport") val allsport: String

)
