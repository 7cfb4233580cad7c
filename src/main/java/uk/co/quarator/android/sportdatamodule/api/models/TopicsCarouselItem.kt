/*
 * Wraps a required "data" object as a BaseItem subtype with a generated adapter.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicsCarouselItem(
      @Json(name = "data")
      val data: TopicsCarouselItemData) : BaseItem()
