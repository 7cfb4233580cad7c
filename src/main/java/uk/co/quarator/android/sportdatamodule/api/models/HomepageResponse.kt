/*
 * Wraps the top-level JSON object, whose required pages array holds HomepageData entries.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomepageResponse(
    @Json(name = "pages")
    val pages: List<HomepageData>
)
