/*
 * Holds an event promotion content item: a required title and schedule, plus optional details,
 * calls to action and links.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.LinkButton

/**
 * Properties that default to null may be left out of the input.
 */
@Serializable
@SerialName("EventPromo")
data class EventPromo(
    val title: String,
    val schedule: String,
    val subtitle: String? = null,
    val location: String? = null,
    val ctas: List<LinkButton>? = null,
    val additionalInfo: String? = null,
    val links: List<Link>? = null
) : ContentItem
