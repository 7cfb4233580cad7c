/*
 * Holds a regex string and the output string paired with it, both required in JSON.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class RewriterConfig(
    @Json(name = "regex")
    val regex: String,
    @Json(name = "output")
    val output: String
)
