/*
 * Models one homepage page with a required url and metadata, plus an optional items list whose
 * entries may each be null.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import uk.co.quarator.android.sportdatamodule.dataitems.models.PageItem

@JsonClass(generateAdapter = true)
data class HomepageData(
    @Json(name = "url")
    val url: String,
    @Json(name = "metadata")
    val metadata: SportMetadata,
    @Json(name = "items")
    val items: List<PageItem?>?
)
