package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Config of e-mail addresses.
 */
@JsonClass(generateAdapter = true)
internal data class EmailsConfig(
    @Json(name = "feedback") val feedback: String
)
