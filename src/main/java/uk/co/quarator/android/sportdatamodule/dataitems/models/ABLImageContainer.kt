/*
 * Content item that wraps exactly one image, which is nested under an "image" field.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial name "ImageContainer" keeps this type distinct from a bare "Image".
 */
@SerialName("ImageContainer")
@Serializable
@Keep
data class ABLImageContainer(
    val image: ABLImage
) : ContentItem
