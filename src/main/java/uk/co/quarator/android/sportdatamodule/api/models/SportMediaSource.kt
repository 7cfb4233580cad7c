/*
 * Describes one playable media source as read from JSON, where id, type, isLive and canAutoPlay
 * must be present and the remaining fields may be null or missing.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import uk.co.quarator.android.sportdatamodule.dataitems.models.MediaSourceTypeResponse as MediaSourceType
import java.time.Duration

@JsonClass(generateAdapter = true)
data class SportMediaSource(
  @Json(name = "id") val id: String,
  @Json(name = "type") val mediaSourceType: MediaSourceType,
  @Json(name = "isLive") val isLive: Boolean,
  @Json(name = "canAutoPlay") val canAutoPlay: Boolean,
  @Json(name = "duration") val duration: Duration?,
  @Json(name = "aspectRatio") val aspectRatio: Float?,
  @Json(name = "episodePid") val episodePid: String?
)
