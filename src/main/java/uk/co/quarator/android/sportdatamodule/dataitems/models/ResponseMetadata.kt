/*
 * Serializable response metadata; allowAdvertising and shareUrl accept null, while name and
 * lastUpdated must be present and non-null.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ResponseMetadata(
    val name: String,
    val allowAdvertising: Boolean?,
    val lastUpdated: Long,
    val shareUrl: String?
)
