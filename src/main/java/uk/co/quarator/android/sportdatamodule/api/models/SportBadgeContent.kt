/*
 * Immutable model for badge content read from the JSON keys text, type and style. All three are
 * required and non-null, and "type" fills the property badgeContentType.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import uk.co.quarator.android.sportdatamodule.dataitems.models.BadgeContentStyleResponse as BadgeContentStyle
import uk.co.quarator.android.sportdatamodule.dataitems.models.BadgeContentTypeResponse as BadgeContentType

@JsonClass(generateAdapter = true)
data class SportBadgeContent(
    @Json(name = "text") val text: String,
    @field:Json(name = "type") @Json(name = "type") val badgeContentType: BadgeContentType,
    @Json(name = "style") val style: BadgeContentStyle
)
