package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.serialization.SerialName

/**
 * The brand a sport badge is drawn in. The wire values are the serial names.
 */
@Keep
enum class SportBadgeBrandResponse {
    @SerialName("default")
    @Json(name = "default")
    DEFAULT,

    @SerialName("sport")
    @Json(name = "sport")
    SPORT,
}
