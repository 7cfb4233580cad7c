/*
 * Holds an on/off flag and four integer minimums read from remote config, and no field has a
 * default, so a payload missing any key fails decoding.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppRatingConfig(
    @SerialName("enabled")
    val enabled: Boolean,
    @SerialName("minimumSessionPageViews")
    val minimumSessionPageViews: Int,
    @SerialName("minimumAppStarts")
    val minimumAppStarts: Int,
    @SerialName("minimumDaysSinceFirstUse")
    val minimumDaysSinceFirstUse: Int,
    @SerialName("minimumDaysSinceLastReminder")
    val minimumDaysSinceLastReminder: Int
)
