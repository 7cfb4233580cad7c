/*
 * Serializable link made of destinations and trackers, with an optional share URL.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("link")
data class Link(
    val destinations: List<Destination>,
    val trackers: List<Tracker>,
    val shareUrl: String? = null
)
