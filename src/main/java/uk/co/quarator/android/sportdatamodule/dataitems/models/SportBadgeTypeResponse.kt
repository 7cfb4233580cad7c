package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.serialization.SerialName

/**
 * The type of a sport badge. The wire values are the serial names.
 */
@Keep
enum class SportBadgeTypeResponse {
    @SerialName("audioBadge")
    @Json(name = "audioBadge")
    AUDIO_BADGE,

    @SerialName("liveBadge")
    @Json(name = "liveBadge")
    LIVE_BADGE,

    @SerialName("videoBadge")
    @Json(name = "videoBadge")
    VIDEO_BADGE,
}
