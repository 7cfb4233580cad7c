/*
 * A PageItem that nests a PortraitVideoCarousalItemDataResponse under the required JSON key
 * "data".
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import uk.co.quarator.android.sportdatamodule.dataitems.models.PageItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PortraitVideoCarousalItemResponse(
  @Json(name = "data")
  public val data: PortraitVideoCarousalItemDataResponse,
) : PageItem()
