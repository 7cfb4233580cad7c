package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both publish times are kept as raw strings, so a malformed value never fails decoding and only
 * surfaces as null when parsed.
 */
@Serializable
@SerialName("Timestamp")
data class Timestamp(
    val lastPublished: String,
    val firstPublished: String,
    val comments: Comments?
) : ContentItem {
    /** Parsed form of [firstPublished], or null if it can't be parsed. */
    val firstPublishedInstant: Instant?
        get() = try {
            // This has no backing field, so it is re-parsed on every access and never serialized.
            Instant.parse(firstPublished)
        } catch (e: IllegalArgumentException) {
            null
        }

    /** Parsed form of [lastPublished], or null if it can't be parsed. */
    val lastPublishedInstant: Instant?
        get() = try {
            Instant.parse(lastPublished)
        } catch (e: IllegalArgumentException) {
            null
        }
}
