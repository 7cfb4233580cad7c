/*
 * Holds optional media details that kotlinx.serialization reads and writes under the name
 * MediaMetadata, and works out an instant and epoch milliseconds from the timestamp text.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlin.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("MediaMetadata")
@Serializable
@Keep
data class MediaMetadata(
  val title: String? = null,
  val summary: String? = null,
  @Deprecated("Deprecated in favour of captionWithStyle") val caption: String? = null,
  val timestamp: String? = null,
  val guidanceMessage: String? = null,
  val associatedContentUrl: String? = null,
  val allowAdvertising: Boolean? = null,
  val captionWithStyle: Text? = null,
  val producer: String? = null,
) {
  /**
   * Worked out again on each read; null when timestamp is null or Instant.parse rejects its text,
   * so callers never see the parse exception.
   */
  val timestampInstant: Instant?
    get() = try {
      timestamp?.let { Instant.parse(it) }
    } catch (e: IllegalArgumentException) {
      null
    }
  /**
   * Null whenever timestampInstant is null, so a missing timestamp and an unparsable one give the
   * same result.
   */
  val timestampMillis: Long?
    get() = timestampInstant?.toEpochMilliseconds()
}
