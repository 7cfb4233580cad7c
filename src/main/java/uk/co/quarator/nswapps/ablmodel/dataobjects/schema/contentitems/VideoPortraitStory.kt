/*
 * Serializable video story content item: id, url, text, subtext and media must be present, while
 * section and image default to null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VideoPortraitStory")
data class VideoPortraitStory(
    val id: String,
    val url: String,
    val text: String,
    val subtext: String,
    val media: Media,
    val section: String? = null,
    val image: Image? = null
) : ContentItem
