/*
 * Holds the list of Topic items read from a JSON object's pages key.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SportTopicResponse(
  @Json(name = "pages") val pages: List<Topic>
)
