/*
 * Audio badge, serialized under the AUDIO tag, with an optional ISO-8601 duration string.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Brand
import kotlin.time.Duration

@Keep
@Serializable
@SerialName("AUDIO")
data class AudioBadge(
    override val brand: Brand,
    val duration: String? = null
) : Badge {
    /**
     * Parsed again on each read into a Duration rather than milliseconds: "PT1M30S" gives 90
     * seconds, while null or malformed text gives null instead of throwing.
     */
    val durationMillis
        get() = try {
            duration?.let { Duration.parseIsoString(it) }
        } catch (exception: IllegalArgumentException) {
            null
        }
}
