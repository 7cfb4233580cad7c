/*
 * Serializable image description: a required ImageSource plus an optional Link and ImageMetadata,
 * both null when absent from the input.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link

@SerialName("Image")
@Serializable
data class Image(
    val source: ImageSource,
    val link: Link? = null,
    val metadata: ImageMetadata? = null
)
