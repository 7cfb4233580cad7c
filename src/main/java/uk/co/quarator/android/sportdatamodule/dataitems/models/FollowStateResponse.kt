/*
 * Lists the two follow states, read and written as the lowercase JSON strings "followed" and
 * "unfollowed".
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
enum class FollowStateResponse {
    @Json(name = "followed")
    FOLLOWED,

    @Json(name = "unfollowed")
    UNFOLLOWED,
}
