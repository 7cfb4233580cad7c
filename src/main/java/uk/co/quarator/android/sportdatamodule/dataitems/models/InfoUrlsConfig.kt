/*
 * Two required URL strings; mysportinfo is read from the serialized key mySportInfo.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class InfoUrlsConfig(
    @SerialName("mySportInfo")
    val mysportinfo: String,
    val generalFeedback: String
)
