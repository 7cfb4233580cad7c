/*
 * Holds one required enabled flag, mapped to the same-named JSON key.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NativeHomepageConfig(
    @Json(name = "enabled")
    val enabled: Boolean,
)
