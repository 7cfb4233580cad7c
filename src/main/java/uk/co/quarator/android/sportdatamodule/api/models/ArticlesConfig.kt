/*
 * Describes an articles feature configuration: an on/off flag, an optional url and two string
 * lists, each taking a default when absent.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticlesConfig(
    @Json(name = "enabled")
    val enabled: Boolean = false,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "whitelist")
    val whitelist: List<String> = listOf(),
    @Json(name = "blacklist")
    val blacklist: List<String> = listOf()
)
