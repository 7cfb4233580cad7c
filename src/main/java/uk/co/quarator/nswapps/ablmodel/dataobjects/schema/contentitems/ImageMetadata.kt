/*
 * Optional descriptive text for an Image; every field defaults to null, so decoding accepts an
 * object with none of these keys present.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Text

@SerialName("ImageMetadata")
@Serializable
data class ImageMetadata(
    val altText: String? = null,
    val caption: String? = null,
    val copyrightText: String? = null,
    val captionWithStyle: Text? = null
)
