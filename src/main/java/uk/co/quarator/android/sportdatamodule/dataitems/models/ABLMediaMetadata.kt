/*
 * Holds optional text, timing and advertising fields for a media item, encoded and decoded through
 * kotlinx.serialization.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ABLMediaMetadata(
	val title: String?,
	val summary: String?,
	val caption: String?,
	val captionWithStyle: ABLText?,
	val timestamp: Long?,
	val guidanceMessage: String?,
	val associatedContentUrl: String?,
	val allowAdvertising: Boolean?
)
