package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.serialization.SerialName

/**
 * Whether a list item's entries are numbered. The wire values are the serial names.
 */
@Keep
enum class ListOrderingTypeResponse {
    @SerialName("unordered")
    @Json(name = "unordered")
    UNORDERED,

    @SerialName("ordered")
    @Json(name = "ordered")
    ORDERED,
}
