/*
 * Holds six nullable properties read from and written to JSON under the same key names, so an
 * empty object {} maps to an instance with every field null.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
 data class SportMediaMetadata(
        @Json(name = "timestamp") val timestamp: Date?,
        @Json(name = "title") val title: String?,
        @Json(name = "summary") val summary: String?,
        @Json(name = "caption") val caption: String?,
        @Json(name = "guidanceMessage") val guidanceMessage: String?,
        @Json(name = "shareUrl") val shareUrl: String?
)
