/*
 * Holds an image's pid and url, both required strings, read and written under the same JSON keys.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class WhatsNewConfigImage(
  @param:Json(name = "pid") public val pid: String,
  @param:Json(name = "url") public val url: String
)
