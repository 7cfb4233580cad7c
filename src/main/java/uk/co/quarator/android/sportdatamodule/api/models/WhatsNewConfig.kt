/*
 * Pairs a required enabled flag with an optional message, read and written under the keys
 * "enabled" and "availableMessage".
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class WhatsNewConfig(
  @param:Json(name = "enabled") public val enabled: Boolean,
  @param:Json(name = "availableMessage")
  public val availableMessage: WhatsNewAvailableMessage?
)
