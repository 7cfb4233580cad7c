/*
 * Holds metadata for a response, mapped by field name through kotlinx.serialization, and derives
 * an Instant from the lastUpdated text.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If a key is missing, the two nullable flags decode as false. An explicit null stays null.
 */
@SerialName("ResponseMetadata")
@Serializable
@Keep
data class ResponseMetadata(
    val name: String,
    val allowAdvertising: Boolean,
    val lastUpdated: String,
    val shareUrl: String? = null,
    val hasReadableContentBackground: Boolean? = false,
    val hasContentWidthLimit: Boolean? = false,
) {
    // Falls back to the current time when lastUpdated is not a valid ISO instant.
    val lastUpdatedInstant: Instant
        get() {
            // The parse runs on every read, so an unparsable value gives a different now() each
            // time.
            return try {
                Instant.parse(lastUpdated)
            } catch (ex: IllegalArgumentException) {
                Clock.System.now()
            }
        }
}
