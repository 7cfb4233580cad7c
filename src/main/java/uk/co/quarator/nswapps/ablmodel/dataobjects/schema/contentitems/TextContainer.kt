/*
 * Serializable content item wrapping a Text, tagged with the lowercase name textContainer.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Text
import unnamed.ContainerType

@Serializable
@SerialName("textContainer")
data class TextContainer(
    val containerType: ContainerType = ContainerType.Other,
    val text: Text,
) : ContentItem
