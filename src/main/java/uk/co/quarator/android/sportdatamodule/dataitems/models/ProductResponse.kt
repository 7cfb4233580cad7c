package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.serialization.SerialName

/**
 * The product a call to action leads to. The wire values are the serial names.
 */
@Keep
enum class ProductResponse {
    @SerialName("bitesize")
    @Json(name = "bitesize")
    BITESIZE,

    @SerialName("food")
    @Json(name = "food")
    FOOD,

    @SerialName("iplayer")
    @Json(name = "iplayer")
    IPLAYER,

    @SerialName("news")
    @Json(name = "news")
    NEWS,

    @SerialName("sounds")
    @Json(name = "sounds")
    SOUNDS,

    @SerialName("sport")
    @Json(name = "sport")
    SPORT,

    @SerialName("weather")
    @Json(name = "weather")
    WEATHER,
}
