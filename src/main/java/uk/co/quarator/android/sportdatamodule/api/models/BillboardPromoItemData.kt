/*
 * Pairs a required BillboardPromo with an optional kicker string, both read from JSON.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillboardPromoItemData(
    @Json(name = "kicker")
    val kicker: String?,
    @Json(name = "promo")
    val promo: BillboardPromo,
)
