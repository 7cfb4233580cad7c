/*
 * Holds a call-to-action: url and text must be present and non-null, product may be null, and each
 * is keyed by its @Json name.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import uk.co.quarator.android.sportdatamodule.dataitems.models.ProductResponse as Product

@JsonClass(generateAdapter = true)
data class CallToAction(
    @Json(name = "url")
    val url: String,

    @Json(name = "text")
    val text: String,

    @Json(name = "product")
    val product: Product?
)
