/*
 * Describes one match entry read from JSON, with each property bound to the key of the same name.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import uk.co.quarator.android.sportdatamodule.dataitems.models.MatchMessage

/**
 * generateAdapter asks Moshi's code generation for an adapter. matchLink is the only property
 * typed nullable.
 */
@JsonClass(generateAdapter = true)
data class MatchGuidItem(
  @Json(name = "heading")
  val heading: String,
  @Json(name = "formattedDate")
  val formattedDate: String,
  @Json(name = "event")
  val event: Event,
  @Json(name = "type")
  val type: String,
  @Json(name = "homeTeam")
  val homeTeam: Team,
  @Json(name = "awayTeam")
  val awayTeam: Team,
  @Json(name = "status")
  val status: String,
  @Json(name = "info")
  val info: String,
  @Json(name = "message")
  val message: MatchMessage,
  @Json(name = "link")
  val link: Link,
  @Json(name = "matchLink")
  val matchLink: String?
)
