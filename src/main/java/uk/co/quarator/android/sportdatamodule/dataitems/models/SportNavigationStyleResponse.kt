package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.serialization.SerialName

/**
 * The style of a topic navigation item: a breadcrumb or a regular tab. The wire values are the serial names.
 */
@Keep
enum class SportNavigationStyleResponse {
    @SerialName("breadcrumb")
    @Json(name = "breadcrumb")
    BREADCRUMB,

    @SerialName("regular")
    @Json(name = "regular")
    REGULAR,
}
