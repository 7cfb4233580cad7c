/*
 * Remote configuration entry with an on/off flag and a URL; both fields are required.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllSportConfig(
    @Json(name = "enabled")
    val enabled: Boolean,
    @Json(name = "url")
    val url: String,
)
