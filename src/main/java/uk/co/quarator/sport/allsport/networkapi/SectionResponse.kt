/*
 * A labelled group of items whose type is decoded as a plain string; label, type and items are all
 * required.
 */
package uk.co.quarator.sport.allsport.networkapi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SectionResponse(
    @SerialName("label")
    val label: String,
    @SerialName("type")
    val type: String,
    @SerialName("items")
    val items: List<AllSportItemResponse>
)
