/*
 * Holds an image's metadata and source, both required, and Moshi generates an adapter for it.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SportImage(
    @Json(name = "metadata") val metadata: SportImageMetadata,
    @Json(name = "source") val source: SportImageSource,
)
