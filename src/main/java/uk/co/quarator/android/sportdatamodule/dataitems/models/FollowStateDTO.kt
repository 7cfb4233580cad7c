package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
enum class FollowStateDTO {
    @Json(name = "followed")
    FOLLOWED,

    @Json(name = "unfollowed")
    UNFOLLOWED
}
