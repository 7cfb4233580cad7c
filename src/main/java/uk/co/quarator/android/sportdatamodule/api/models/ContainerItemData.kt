/*
 * Wraps the required JSON array items as a list of BaseItem values.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContainerItemData(
    @Json(name = "items") val items: List<BaseItem>
)
