/*
 * Holds optional, serializable metadata for a media item. The timestamp arrives as a raw string,
 * and each read of the derived properties parses it into a kotlin.time Instant and then into epoch
 * milliseconds.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Text
import kotlin.time.Instant as LastUpdatedTime

@Serializable
@SerialName("MediaMetadata")
public data class MediaMetadata(
    val title: String? = null,
    val summary: String? = null,
    @property:Deprecated("Deprecated in favour of captionWithStyle")
    val caption: String? = null,
    val timestamp: String? = null,
    val guidanceMessage: String? = null,
    val associatedContentUrl: String? = null,
    val allowAdvertising: Boolean? = null,
    val captionWithStyle: Text? = null,
    val producer: String? = null,
) {
    // A missing or malformed timestamp yields null.
    val timestampInstant: LastUpdatedTime?
        get() =
            try {
                // The string must be ISO-8601 with an offset. For example, "2020-01-01T00:00:00Z"
                // parses to an Instant whose epoch milliseconds are 1577836800000.
                timestamp?.let { LastUpdatedTime.parse(it) }
            } catch (e: IllegalArgumentException) {
                null
            }

    /**
     * Nothing is cached, so each read parses the string again. A null or unparsable timestamp
     * gives null here, not zero.
     */
    val timestampMillis: Long?
        get() = timestampInstant?.toEpochMilliseconds()
}
