/*
 * Holds a brand and optional duration text, which is parsed into a Duration each time it is read.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges

import kotlin.time.Duration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Brand

@Serializable
@SerialName("AUDIO")
data class AudioBadge(
    override val brand: Brand,
    val duration: String? = null
) : Badge {
    /**
     * Recomputed on every access: "PT1M30S" gives 1m 30s, while null or unparseable text gives
     * null rather than an exception.
     */
    val durationMillis: Duration? get() {
        return try {
            duration?.let { Duration.parse(it) }
        } catch (_: IllegalArgumentException) {
            null
        }
    }
}
