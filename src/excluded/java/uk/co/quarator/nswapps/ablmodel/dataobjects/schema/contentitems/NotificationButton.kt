/*
 * Holds the resource id and the tracked events for a notification button, in the same shape as
 * FollowButton.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.TrackedEvent

/**
 * Input without trackedEvents decodes to an empty list, and Keep marks the class to be kept during
 * code shrinking.
 */
@Serializable
@Keep
@SerialName("NotificationButton")
data class NotificationButton(
        val uasResourceId: String,
        val trackedEvents: List<TrackedEvent> = emptyList()
)
