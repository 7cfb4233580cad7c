/*
 * Models a media content item: a required source with an optional image and metadata.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "Media" is its serialized type name among polymorphic ContentItems.
 */
@Serializable
@SerialName("Media")
@Keep
data class ABLMedia(
    val source: ABLMediaSource,
    val image: ABLImage?,
    val metadata: ABLMediaMetadata?
) : ContentItem
