/*
 * PageItem subtype for a link promo, tagged "linkPromo" when serialized polymorphically, with its
 * fields nested under "data".
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("linkPromo")
public data class LinkPromoItemResponse(
    @SerialName("data") val data: LinkPromoItemDataResponse
) : PageItem()
