package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Instant as LastUpdatedTime

/**
 * lastUpdated is typed as kotlin.time.Instant through the LastUpdatedTime import alias.
 */
@Serializable
data class CopyrightItemDataResponse(
	@SerialName("text")
	val text: String,
	@SerialName("lastUpdated")
	val lastUpdated: LastUpdatedTime
)
