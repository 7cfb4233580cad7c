/*
 * A pair of non-null title and link strings, each read from the JSON key of the same name.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Link(
    @Json(name = "title") val title: String,
    @Json(name = "link") val link: String,
)
