/*
 * Holds a required enabled flag and headlines URL, mapped to same-named JSON keys by Moshi.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MySportConfig(
    @Json(name = "enabled")
    val enabled: Boolean,
    @Json(name = "headlinesUrl")
    val headlinesUrl: String,
)
