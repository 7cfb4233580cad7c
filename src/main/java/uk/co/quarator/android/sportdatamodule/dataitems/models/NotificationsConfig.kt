/*
 * Decodes an enabled flag and a URL from JSON.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class NotificationsConfig (
    @SerialName("enabled") val enabled: Boolean,
    @SerialName("url") val url : String
)
