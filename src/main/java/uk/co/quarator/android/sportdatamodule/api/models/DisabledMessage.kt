/*
 * Holds three required, non-null strings read from the JSON keys "title", "text" and "linkText".
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisabledMessage(
        @Json(name = "title") val title: String,
        @Json(name = "text") val text: String,
        @Json(name = "linkText") val linkText: String)
