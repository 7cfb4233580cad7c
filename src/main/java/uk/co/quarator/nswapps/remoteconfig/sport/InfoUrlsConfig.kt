/*
 * Decodes two required URL strings from remote config; the key "mySportInfo" fills the property
 * mysportinfo.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InfoUrlsConfig(
    @SerialName("mySportInfo") val mysportinfo: String,
    @SerialName("generalFeedback") val generalFeedback: String
)
