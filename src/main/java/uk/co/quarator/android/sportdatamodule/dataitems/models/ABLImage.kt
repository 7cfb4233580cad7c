/*
 * Serializable image content item: a required source plus an optional link and optional metadata.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "Image" is this type's serial name, used to identify it in polymorphic serialized data.
 */
@SerialName("Image")
@Serializable
@Keep
data class ABLImage(
    val source: ABLImageSource,
    val link: ABLLink?,
    val metadata: ABLImageMetadata?
) : ContentItem
