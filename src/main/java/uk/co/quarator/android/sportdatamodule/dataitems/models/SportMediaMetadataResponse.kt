/*
 * Serializable media metadata whose timestamp is a kotlin.time Instant imported under the alias
 * LastUpdatedTime; every field is nullable.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.Serializable
import kotlin.time.Instant as LastUpdatedTime

@Serializable
data class SportMediaMetadataResponse(
    val timestamp: LastUpdatedTime?,
    val title: String?,
    val summary: String?,
    val caption: String?,
    val guidanceMessage: String?,
    val shareUrl: String?
) {
    companion object
}
