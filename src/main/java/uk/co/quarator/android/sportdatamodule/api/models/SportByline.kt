/*
 * Immutable model for a byline whose name, purpose and imageUrl may each be null or absent in the
 * JSON.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SportByline(
    @Json(name = "name") val name: String?,
    @Json(name = "purpose") val purpose: String?,
    @Json(name = "imageUrl") val imageUrl: String?
)
