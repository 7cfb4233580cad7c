package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import uk.co.quarator.android.sportdatamodule.dataitems.models.PageItem

/**
 * Wraps one required "data" object.
 */
@JsonClass(generateAdapter = true)
data class RelatedTopicItemResponse(
    @Json(name = "data")
    public val data: RelatedTopicItemDataResponse
) : PageItem()
