/*
 * Serializable follow button keyed by a resource id with its tracked events.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("FollowButton")
data class FollowButton (
    val uasResourceId: String,
    val trackedEvents: List<TrackedEvent> = emptyList(),
)
