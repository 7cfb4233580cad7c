/*
 * Analytics settings whose providers list is nullable, so callers must handle null.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.Serializable

@Serializable
data class SportAnalyticsResponse(val providers: List<AnalyticsProvidersResponse>?)
