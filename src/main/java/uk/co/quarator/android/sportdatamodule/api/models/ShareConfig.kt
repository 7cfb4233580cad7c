/*
 * Holds one required enabled flag, decoded from the "enabled" JSON key.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareConfig(
    @Json(name = "enabled") val enabled: Boolean
)
