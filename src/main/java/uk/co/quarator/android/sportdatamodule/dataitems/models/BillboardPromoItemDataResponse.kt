/*
 * Serializable payload holding an optional kicker string and a required promo object, read from
 * the keys kicker and promo.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BillboardPromoItemDataResponse(
    @SerialName("kicker") val kicker: String?,
    @SerialName("promo") val promo: BillboardPromoResponse
)
