/*
 * Holds a required enabled flag together with a required config value whose JSON shape is left
 * open.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GamaConfig(
    @Json(name = "enabled") val enabled: Boolean,
    @Json(name = "config") val config: Any
)
