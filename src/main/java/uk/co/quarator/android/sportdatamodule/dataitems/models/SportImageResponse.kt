/*
 * Pairs an image's metadata with its source, both non-null objects decoded from the metadata and
 * source keys.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SportImageResponse(
    @SerialName("metadata") val metadata: SportImageMetadataResponse,
    @SerialName("source") val source: SportImageSourceResponse,
)
