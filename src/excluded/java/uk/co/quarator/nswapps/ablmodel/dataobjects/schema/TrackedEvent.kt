/*
 * A serializable, kept-from-shrinking record that pairs an event string with the trackers attached
 * to it.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("TrackedEvent")
@Serializable
@Keep
public data class TrackedEvent(
    val event: String,
    val trackers: List<Tracker>
) {
    /**
     * An empty companion lets extension functions be called as TrackedEvent.name.
     */
    public companion object
}
