package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only source is required; metadata and imageSource may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class MediaItemData(
    @Json(name = "source") val source: SportMediaSource,
    @Json(name = "metadata") val metadata: SportMediaMetadata?,
    @Json(name = "imageSource") val imageSource: SportImageSource?
)
