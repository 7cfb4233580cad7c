/*
 * Serializable model of a type string plus a string-to-string labels map, read from the keys type
 * and labels.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsProvidersResponse(
    @SerialName("type") val type: String,
    @SerialName("labels") val labels: Map<String,String>
)
