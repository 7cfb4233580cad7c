/*
 * Serializable content item pairing a heading with a link button; an absent body decodes as null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.LinkButton

@Serializable
@SerialName("TopicUpsell")
data class TopicUpsell(
    val heading: String,
    val button: LinkButton,
    val body: String? = null
) : ContentItem
