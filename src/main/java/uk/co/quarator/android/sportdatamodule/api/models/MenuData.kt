/*
 * Wraps the required top-level list of menu entries read from JSON.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuData(
    @Json(name = "children") val children: List<MenuItem>
)
