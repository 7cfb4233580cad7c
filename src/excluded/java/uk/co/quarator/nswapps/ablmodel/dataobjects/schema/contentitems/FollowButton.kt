/*
 * Holds the resource id and the tracked events for a follow button.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.TrackedEvent

/**
 * Input without trackedEvents decodes to an empty list, and "FollowButton" names this type in
 * polymorphic data.
 */
@Serializable
@Keep
@SerialName("FollowButton")
data class FollowButton(
        val uasResourceId: String,
        val trackedEvents: List<TrackedEvent> = emptyList()
)
