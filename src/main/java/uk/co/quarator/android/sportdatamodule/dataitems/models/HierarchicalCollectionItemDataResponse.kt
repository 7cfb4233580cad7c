/*
 * Payload of a hierarchical collection: nullable heading fields plus a list of story promos.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "promos" fills the property named data, and because it is non-null with no default,
 * a missing or null value fails decoding.
 */
@Serializable
public data class HierarchicalCollectionItemDataResponse(
    @SerialName("title") val title: String?,
    @SerialName("link") val link: SportLinkResponse?,
    @SerialName("subtitle") val subtitle: String?,
    @SerialName("promos") val data: List<StoryPromoItemDataResponse>
)
