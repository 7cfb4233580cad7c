/*
 * Holds the decoded top-level reply, whose one required menu key carries a MenuData.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuResponse(
  @Json(name = "menu") val menu: MenuData
)
