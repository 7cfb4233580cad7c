package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.serialization.SerialName

/**
 * The card style of a story or billboard promo. The wire values are the serial names.
 */
@Keep
enum class PromoCardStyleResponse {
    @SerialName("largePromoCard")
    @Json(name = "largePromoCard")
    LARGE_PROMO_CARD,

    @SerialName("smallHorizontalPromoCard")
    @Json(name = "smallHorizontalPromoCard")
    SMALL_HORIZONTAL_PROMO_CARD,
}
