/*
 * Wraps a single required Image as a ContentItem, tagged "ImageContainer" when serialized.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("ImageContainer")
@Serializable
data class ImageContainer(
    val image: Image
) : ContentItem
