/*
 * Pairs a required enabled flag with a non-null list of WidgetHeadline items, read and written
 * under the keys "enabled" and "headlines".
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import uk.co.quarator.android.sportdatamodule.dataitems.models.WidgetHeadline

@JsonClass(generateAdapter = true)
public data class WidgetConfig(
  @param:Json(name = "enabled") public val enabled: Boolean,
  @param:Json(name = "headlines") public val headlines: List<WidgetHeadline>
)
