/*
 * Holds a single non-null title read from the JSON key "title".
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SliceTitleItemData(
    @Json(name = "title") val title: String
)
