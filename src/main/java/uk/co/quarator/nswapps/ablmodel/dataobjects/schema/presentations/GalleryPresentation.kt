/*
 * Gallery presentation tagged GALLERY that points at one item by its itemId string.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * itemId has no default, so it must be present for decoding to succeed.
 */
@Serializable
@SerialName("GALLERY")
@Keep
data class GalleryPresentation(val itemId: String) : Presentation
