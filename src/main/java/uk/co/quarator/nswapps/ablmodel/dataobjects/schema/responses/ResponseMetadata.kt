/*
 * Serializable response header: the name, advertising flag and last-update instant are required,
 * while the share link and the two layout flags are optional.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Instant as LastUpdatedTime

/**
 * Absent layout flags decode as false, but an explicit null stays null.
 */
@SerialName("ResponseMetadata")
@Serializable
data class ResponseMetadata(
    val name: String,
    val allowAdvertising: Boolean,
    val lastUpdated: LastUpdatedTime,
    val shareUrl: String? = null,
    val hasReadableContentBackground: Boolean? = false,
    val hasContentWidthLimit: Boolean? = false
)
