/*
 * Serializable item holding a label and a URL, used for search results, section items and league
 * teams; images and disambiguationHint may be missing and default to null.
 */
package uk.co.quarator.sport.allsport.networkapi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AllSportItemResponse(
    @SerialName("label")
    val label: String,
    @SerialName("url")
    val url: String,
    @SerialName("images")
    val images: List<String>? = null,
    @SerialName("disambiguationHint")
    val disambiguationHint: String? = null
)
