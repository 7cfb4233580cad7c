/*
 * Holds the list of external link rules, which is empty when the JSON omits rules.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ExternalLinksConfig(
  @Json(name = "rules")
  public val rules: List<ExternalLinkRule> = emptyList()
)
