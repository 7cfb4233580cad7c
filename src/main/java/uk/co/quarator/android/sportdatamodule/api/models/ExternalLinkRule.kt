/*
 * Holds a link rule read from JSON: an enabled flag, a regex string and a map of string
 * query-string entries.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalLinkRule(
    @Json(name = "enabled") val enabled: Boolean,
    @Json(name = "regex") val regex: String,
    @Json(name = "queryString") val queryString: Map<String, String>
)
