/*
 * Wraps a RelatedStoryItemDataResponse under a required "data" key, making it usable as a
 * PageItem.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import uk.co.quarator.android.sportdatamodule.dataitems.models.PageItem as DataItemResponse

@JsonClass(generateAdapter = true)
public data class RelatedStoryItemResponse(
    @Json(name = "data") val data: RelatedStoryItemDataResponse
) : DataItemResponse()
