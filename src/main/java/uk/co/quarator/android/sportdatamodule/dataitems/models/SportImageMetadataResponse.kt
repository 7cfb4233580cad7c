package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SportImageMetadataResponse(
    @SerialName("altText") val altText: String,
    @SerialName("caption") val caption: String?,
    @SerialName("copyright") val copyright: String?,
)
