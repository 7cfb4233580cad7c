/*
 * Models a collection header: required text, plus a link and subtitle that both default to null
 * when missing.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link

/**
 * Implements ContentItem, so it can appear among the items lists.
 */
@Serializable
@SerialName("CollectionHeader")
data class CollectionHeader(
    val text: String,
    val link: Link? = null,
    val subtitle: String? = null
) : ContentItem
