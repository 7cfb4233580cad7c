package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A promo's topic: name is required and non-null; link may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class SportTopic(
    @Json(name = "name") val name: String,
    @Json(name = "link") val link: SportLink?
)
