/*
 * Holds a menu setting read from JSON: a required enabled flag and a url.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuConfig(
    @Json(name = "enabled") val enabled: Boolean,
    @Json(name = "url") val url: String
)
