/*
 * Wraps the list of Topic pages read from the JSON "pages" array.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TopicPages(
    @Json(name = "pages") val pages: List<Topic>
)
