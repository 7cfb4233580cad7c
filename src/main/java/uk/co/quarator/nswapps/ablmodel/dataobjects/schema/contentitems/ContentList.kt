package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Text
import unnamed.Ordering

/**
 * A ContentItem representing a simple sorted or bulleted list of text.
 * $note The contentType value this decodes maps to is "ContentList"
 */
@Serializable
@SerialName("ContentList")
data class ContentList(
    val listItems: List<Text>,
    val ordering: Ordering
)
    : ContentItem
