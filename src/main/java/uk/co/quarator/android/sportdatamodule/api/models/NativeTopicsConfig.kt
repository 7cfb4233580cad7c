/*
 * Holds a required URL, plus an enabled flag and whitelist that default to false and empty when
 * absent.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NativeTopicsConfig(
    @Json(name = "enabled")
    val enabled: Boolean = false,
    @Json(name = "whitelist")
    val whitelist: List<String> = emptyList(),
    @Json(name = "url")
    val url: String,
)
