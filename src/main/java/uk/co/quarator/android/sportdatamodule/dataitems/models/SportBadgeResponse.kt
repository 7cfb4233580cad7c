@file:UseSerializers(BadgeTypeSerializer::class)

package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportBadgeBrandResponse as BadgeBrand
import unnamed.BadgeType
import unnamed.BadgeTypeSerializer
import kotlin.time.Duration as TimeoutConfig

/**
 * Serialized form of a sport badge; every field must be present, the last three may be null.
 */
@Serializable
data class SportBadgeResponse(
    @SerialName("type") val type: BadgeType,
    @SerialName("brand") val brand: BadgeBrand?,
    @SerialName("duration") val duration: TimeoutConfig?,
    @SerialName("text") val text: String?,
)
