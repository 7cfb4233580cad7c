/*
 * Describes a serializable playable source with required identity and playback flags. The optional
 * duration string is parsed on each read into a kotlin.time Duration.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.MediaSource.Type as MediaSourceType
import kotlin.time.Duration as TimeoutConfig

@Serializable
@SerialName("MediaSource")
public data class MediaSource(
    val id: String,
    val type: MediaSourceType,
    val isLive: Boolean,
    val canAutoPlay: Boolean,
    val duration: String? = null,
    val aspectRatio: Float? = null,
    val episodePid: String? = null,
) {
    // A missing or malformed duration yields null.
    val durationMillis: TimeoutConfig?
        get() =
            try {
                // The result is a Duration, not a Long. Both ISO-8601 and Kotlin's own format are
                // accepted: "PT1M30S" and "1m 30s" each give 90 seconds, or 90000 when read with
                // inWholeMilliseconds.
                duration?.let { TimeoutConfig.parse(it) }
            } catch (e: IllegalArgumentException) {
                null
            }
}
