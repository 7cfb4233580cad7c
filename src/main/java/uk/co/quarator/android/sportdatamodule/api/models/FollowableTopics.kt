/*
 * Pairs two required lists of FollowableItem, allItems and editorialItems, read from one JSON
 * object.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FollowableTopics(
  @param:Json(name = "allItems") val allItems: List<FollowableItem>,
  @param:Json(name = "editorialItems") val editorialItems: List<FollowableItem>
)
