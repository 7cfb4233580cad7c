/*
 * Holds a carousal's optional title, link and subtitle, plus a required non-null list that the
 * JSON key "promos" fills into data.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PortraitVideoCarousalItemDataResponse(
  @Json(name = "title")
  public val title: String?,
  @Json(name = "link")
  public val link: SportLinkResponse?,
  @Json(name = "subtitle")
  public val subtitle: String?,
  @Json(name = "promos")
  public val data: List<StoryPromoItemDataResponse>,
)
