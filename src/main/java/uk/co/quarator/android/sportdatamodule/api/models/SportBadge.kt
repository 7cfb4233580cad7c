package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Duration
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportBadgeBrandResponse as SportBadgeBrand
import unnamed.BadgeType as SportBadgeType

/**
 * Only type is required. Brand, duration and text may be absent or null in JSON.
 */
@JsonClass(generateAdapter = true)
data class SportBadge(
    @Json(name = "type") val type: SportBadgeType,
    @Json(name = "brand") val brand: SportBadgeBrand?,
    @Json(name = "duration") val duration: Duration?,
    @Json(name = "text") val text: String?
)
