/*
 * Serializable content item combining an image, headline, summary text and a link.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Link

/**
 * kotlinx.serialization identifies this type by this name rather than the Kotlin class name.
 */
@SerialName("StoryCover")
@Serializable
@Keep
data class StoryCover(
	val image: Image,
	val headline: Headline,
	val summary: TextContainer,
	val link: Link
) : ContentItem
