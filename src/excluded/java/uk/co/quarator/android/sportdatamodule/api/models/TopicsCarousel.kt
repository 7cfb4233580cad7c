/*
 * Carries the topics carousel settings read from JSON: an enabled flag, a follows limit, and three
 * string lists that fall back to empty when their keys are absent.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import shared.base.app.api.cache.AppMapper

/**
 * The generated adapter applies the list defaults only when a key is missing.
 */
@JsonClass(generateAdapter = true)
internal data class TopicsCarousel(
    @Json(name = "enabled") val enabled: Boolean,
    @Json(name = "visibilityAllowList") val visibilityAllowList: List<String> = emptyList(),
    @Json(name = "followsLimit") val followsLimit: Int,
    @Json(name = "suggestions") val suggestions: List<String> = emptyList(),
    @Json(name = "priorityFollows") val priorityFollows: List<String> = emptyList()
) : AppMapper.CacheClear
