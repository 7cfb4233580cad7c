/*
 * Holds a call to action's url and text, plus an optional product, decoded by
 * kotlinx.serialization from the keys named in SerialName.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.android.sportdatamodule.dataitems.models.ProductResponse as ProductType

@Serializable
data class CallToActionResponse(
    @SerialName("url")
    val url: String,
    @SerialName("text")
    val text: String,
    @SerialName("product")
    val product: ProductType?
)
