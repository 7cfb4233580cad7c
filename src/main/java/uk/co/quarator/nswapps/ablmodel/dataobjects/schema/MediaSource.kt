/*
 * Describes one playable media source that kotlinx.serialization can encode and decode. An
 * optional ISO-8601 duration string is turned into a Duration only when requested.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlin.time.Duration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("MediaSource")
@Keep
data class MediaSource(
    val id: String,
    val type: Type,
    val isLive: Boolean,
    val canAutoPlay: Boolean,
    val duration: String? = null,
    val aspectRatio: Float? = null,
    val episodePid: String? = null,
) {
    // Parses the ISO-8601 duration; null when it is absent or malformed.
    fun getDurationMillis(): Duration? =
        duration?.let {
            try {
                // For example "PT1M30S" gives one minute thirty seconds, returned as a Duration
                // rather than a raw millisecond count.
                Duration.parseIsoString(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

    @Serializable
    enum class Type(private val value: String) {
        /**
         * kotlinx.serialization writes each constant by its name, so the private value is not part
         * of the serialized form.
         */
        VIDEO("VIDEO"),
        AUDIO("AUDIO"),
    }
}
