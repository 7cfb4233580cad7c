/*
 * Holds cast settings read from JSON: an enabled flag and a googleCastAppId string, both required.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CastConfig(
    @Json(name = "enabled") val enabled: Boolean,
    @Json(name = "googleCastAppId") val googleCastAppId: String
)
