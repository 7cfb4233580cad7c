/*
 * Serializable set of four required tab URL strings; three properties read camel-case JSON keys
 * that differ from their Kotlin names.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TabUrlsConfig(
    val homepage: String,
    @SerialName("mySport")
    val mysport: String,
    @SerialName("footballScores")
    val scores: String,
    @SerialName("allSport")
    val allsport: String
)
