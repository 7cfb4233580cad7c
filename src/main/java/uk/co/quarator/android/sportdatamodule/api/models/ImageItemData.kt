/*
 * Holds an image's source and metadata, both required, plus an optional link, each read from a key
 * of the same name.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageItemData(
    @Json(name = "source") val source: SportImageSource,
    @Json(name = "metadata") val metadata: SportImageMetadata,
    @Json(name = "link") val link: SportLink?,
)
