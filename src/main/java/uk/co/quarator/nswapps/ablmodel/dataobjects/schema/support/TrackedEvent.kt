/*
 * Serializable pairing of an event string with the trackers attached to it.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name also serves as the type discriminator in polymorphic serialization.
 */
@Serializable
@SerialName(value="TrackedEvent")
data class TrackedEvent(
    val event: String,
    val trackers: List<Tracker>
)
