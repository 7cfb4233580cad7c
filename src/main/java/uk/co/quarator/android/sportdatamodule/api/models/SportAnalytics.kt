/*
 * Analytics settings with an optional counter name and an optional list of providers; either may
 * be null.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SportAnalytics(
    @Json(name = "counterName") public val counterName: String?,
    @Json(name = "providers") public val providers: List<AnalyticsProviders>?
)
