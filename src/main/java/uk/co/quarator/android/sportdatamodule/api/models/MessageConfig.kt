package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Configuration of a simple message
 */
@JsonClass(generateAdapter = true)
internal data class MessageConfig(
    @Json(name = "enabled") val enabled: Boolean,
    @Json(name = "text") val text: String,
    @Json(name = "action") val actionConfig: ActionConfig?
)
