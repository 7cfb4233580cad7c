/*
 * Moshi model that wraps a single MarkupItemData under the JSON key "data", with a generated
 * adapter.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import markup.MarkupBase

@JsonClass(generateAdapter = true)
data class MarkupItem(
    @param:Json(name = "data")
    val data: MarkupItemData,
) : MarkupBase()
