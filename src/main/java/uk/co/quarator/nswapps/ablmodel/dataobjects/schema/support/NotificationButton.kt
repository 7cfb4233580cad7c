/*
 * Serializable button model keyed by a resource id, whose trackedEvents default to empty when
 * absent.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("NotificationButton")
@Serializable
data class NotificationButton(
    val uasResourceId: String,
    val trackedEvents: List<TrackedEvent> = emptyList()
)
