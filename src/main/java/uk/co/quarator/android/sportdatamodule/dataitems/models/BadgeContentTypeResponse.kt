package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.serialization.SerialName

/**
 * Whether a badge's content text is a number or words. The wire values are the serial names.
 */
@Keep
enum class BadgeContentTypeResponse {
    @SerialName("numeric")
    @Json(name = "numeric")
    NUMERIC,

    @SerialName("textual")
    @Json(name = "textual")
    TEXTUAL,
}
