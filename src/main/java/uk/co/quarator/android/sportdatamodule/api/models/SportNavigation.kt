/*
 * Wraps the JSON "items" array as a non-null list of SportNavigationItem values.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportNavigationItem

@JsonClass(generateAdapter = true)
data class SportNavigation(
  @Json(name = "items") val items: List<SportNavigationItem>
)
