/*
 * Pairs a brand with optional duration text, which becomes a Duration only when the property below
 * is read.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges

import kotlin.time.Duration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Brand

@Serializable
@SerialName("VIDEO")
data class VideoBadge(
    override val brand: Brand,
    val duration: String? = null
) : Badge {
    /**
     * Parsed afresh on each read, so "PT2M" gives 2m, and a missing or malformed duration yields
     * null.
     */
    val durationMillis: Duration? get() {
        return try {
            duration?.let { Duration.parse(it) }
        } catch (_: IllegalArgumentException) {
            null
        }
    }
}
