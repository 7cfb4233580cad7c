package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.serialization.SerialName

/**
 * The style of a badge's content; live is the only one. The wire values are the serial names.
 */
@Keep
enum class BadgeContentStyleResponse {
    @SerialName("live")
    @Json(name = "live")
    LIVE,
}
