/*
 * Serializable content item grouping portrait video stories under one link and language code.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Link

/**
 * Updated and supportedWidths default to null, so input that lacks those fields still decodes.
 */
@SerialName("VideoPackage")
@Serializable
@Keep
data class VideoPackage(
        val link: Link,
        val stories: List<VideoPortraitStory>,
        val languageCode: String,
        val updated: Long? = null,
        val supportedWidths: List<Int>? = null
) : ContentItem
