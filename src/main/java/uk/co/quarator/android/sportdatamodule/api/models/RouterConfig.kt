/*
 * Holds the list of routing rules that Moshi maps to and from the JSON key "rules".
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouterConfig(
    @Json(name = "rules")
    val rules: List<RouterConfigRule>
)
