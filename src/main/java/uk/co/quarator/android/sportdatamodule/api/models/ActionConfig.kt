/*
 * A link from the remote configuration with a target URL and display text; both fields are
 * required.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionConfig(
    @Json(name = "url")
    val url: String,
    @Json(name = "text")
    val text: String,
)
