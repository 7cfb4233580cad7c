/*
 * Holds a required media source plus nullable metadata and image source for serialization.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.Serializable

@Serializable
data class MediaItemDataResponse(
    val source: SportMediaSourceResponse,
    val metadata: SportMediaMetadataResponse?,
    val imageSource: SportImageSourceResponse?
)
