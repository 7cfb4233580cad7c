package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.serialization.SerialName

/**
 * The kind of media a sport media source plays. The wire values are the serial names.
 */
@Keep
enum class MediaSourceTypeResponse {
    @SerialName("audio")
    @Json(name = "audio")
    AUDIO,

    @SerialName("video")
    @Json(name = "video")
    VIDEO,

    @SerialName("videoTextual")
    @Json(name = "videoTextual")
    VIDEO_TEXTUAL,
}
