/*
 * Serializable sport metadata identified by id; every other field, including analytics, may arrive
 * as null.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.Serializable

@Serializable
data class SportMetadataResponse(
    val id: String,
    val analytics: SportAnalyticsResponse?,
    val name: String?,
    val shareUrl: String?,
    val allowAdvertising: Boolean?,
)
