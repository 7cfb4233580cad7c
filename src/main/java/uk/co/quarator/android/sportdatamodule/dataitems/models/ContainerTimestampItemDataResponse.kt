/*
 * Carries the required timestamp of a containerTimestamp page item, typed as kotlin.time.Instant
 * under the alias LastUpdatedTime.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Instant as LastUpdatedTime

@Serializable
internal data class ContainerTimestampItemDataResponse(
    @SerialName("timestamp")
    val timestamp: LastUpdatedTime
)
