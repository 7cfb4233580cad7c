/*
 * Carries a single required onboarding flag read from the "enabled" JSON key.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OnboardingConfig(
  @Json(name = "enabled") val enabled: Boolean
)
