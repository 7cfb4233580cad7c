package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Configuration for the Topic Carousel feature.
 */
@JsonClass(generateAdapter = true)
data class TopicCarouselConfig(
    @Json(name = "enabled") val enabled: Boolean,
    @Json(name = "visibilityAllowList") val visibilityAllowList: List<String> = emptyList(),
    @Json(name = "followsLimit") val followsLimit: Int,
    @Json(name = "suggestions") val suggestions: List<String> = emptyList(),
    @Json(name = "priorityFollows") val priorityFollows: List<String> = emptyList()
)
