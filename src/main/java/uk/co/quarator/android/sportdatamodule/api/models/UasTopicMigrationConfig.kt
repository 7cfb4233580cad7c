/*
 * Immutable model with a flag, a string map and a format string bound to same-named JSON keys;
 * none has a default.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UasTopicMigrationConfig(
    @Json(name = "enabled") val enabled: Boolean,
    @Json(name = "lookup") val lookup: Map<String, String>,
    @Json(name = "identifierFormat") val identifierFormat: String,
)
