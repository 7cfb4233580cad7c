/*
 * Wraps a required HeadlineItemDataResponse under the JSON key data, as a PageItem subtype.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import uk.co.quarator.android.sportdatamodule.dataitems.models.PageItem as ItemResponse

@JsonClass(generateAdapter = true)
data class HeadlineItemResponse(
    @Json(name = "data") val data: HeadlineItemDataResponse
) : ItemResponse()
