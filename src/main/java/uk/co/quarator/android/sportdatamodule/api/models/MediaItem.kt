package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A media page item; its JSON holds a single required data object.
 */
@JsonClass(generateAdapter = true)
data class MediaItem(
    @Json(name = "data") val data: MediaItemData
) : BaseItem()
