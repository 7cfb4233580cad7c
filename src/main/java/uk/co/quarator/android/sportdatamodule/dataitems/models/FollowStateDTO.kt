/*
 * Two follow states, mapped to the lowercase JSON strings "followed" and "unfollowed" for both
 * Moshi and kotlinx.serialization.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.serialization.SerialName

@Keep
enum class FollowStateDTO {
    @SerialName("followed")
    @Json(name = "followed")
    FOLLOWED,

    @SerialName("unfollowed")
    @Json(name = "unfollowed")
    UNFOLLOWED
}
