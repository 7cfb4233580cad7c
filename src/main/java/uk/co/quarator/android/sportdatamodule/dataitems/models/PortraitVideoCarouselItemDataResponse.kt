/*
 * Holds the decoded body of a portrait video carousel: nullable title, subtitle and link, plus a
 * list of story promos.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The promo list is read from the JSON key "promos" but exposed as data, and has no default, so
 * the key must be present.
 */
@Serializable
internal data class PortraitVideoCarouselItemDataResponse(
    @SerialName("title") val title: String?,
    @SerialName("link") val link: SportLinkResponse?,
    @SerialName("subtitle") val subtitle: String?,
    @SerialName("promos") val data: List<StoryPromoItemDataResponse>,
)
