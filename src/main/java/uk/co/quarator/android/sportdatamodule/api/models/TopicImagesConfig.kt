/*
 * Holds a required "enabled" flag and "url" string for a generated Moshi adapter.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicImagesConfig(
      @Json(name = "enabled")
      val enabled: Boolean,
      @Json(name = "url")
      val url: String
)
