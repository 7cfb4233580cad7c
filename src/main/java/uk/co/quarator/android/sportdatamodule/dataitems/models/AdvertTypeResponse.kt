package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.serialization.SerialName

/**
 * The advert size a GAMA placeholder reserves. The wire values are the serial names.
 */
@Keep
enum class AdvertTypeResponse {
    @SerialName("banner")
    @Json(name = "banner")
    BANNER,

    @SerialName("leaderboard")
    @Json(name = "leaderboard")
    LEADERBOARD,

    @SerialName("mpu")
    @Json(name = "mpu")
    MPU,
}
