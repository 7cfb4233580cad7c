/*
 * A serializable content item holding a topic's text and an optional Link, tagged "RelatedTopic"
 * in JSON.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link

@Serializable
@SerialName("RelatedTopic")
data class RelatedTopic(val text: String, val link: Link? = null): ContentItem
