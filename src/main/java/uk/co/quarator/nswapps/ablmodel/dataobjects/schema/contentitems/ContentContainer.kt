package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A list of contentItems with an optional id and share URL, for e.g. collection screen */
@Serializable
@SerialName("ContentContainer")
data class ContentContainer(
    val items: List<ContentItem>,
    val id: String? = null,
    val shareUrl: String? = null
) : ContentItem
