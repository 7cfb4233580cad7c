package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Both fields are required; a missing or null value fails parsing.
 */
@JsonClass(generateAdapter = true)
data class CopyrightItemData(@Json(name = "text") val text: String,
                             @Json(name = "lastUpdated") val lastUpdated: Date)
