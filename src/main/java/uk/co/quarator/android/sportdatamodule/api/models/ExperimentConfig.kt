/*
 * Holds a single required on/off flag, read from the JSON key enabled.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExperimentConfig(
    @Json(name = "enabled") val enabled: Boolean
)
