/*
 * Serializable content item that points to a post on a social platform by URL, with an optional
 * id.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("SocialEmbed")
@Serializable
data class SocialEmbed(
    val platform: Platform,
    val url: String,
    val id: String? = null,
) : ContentItem
