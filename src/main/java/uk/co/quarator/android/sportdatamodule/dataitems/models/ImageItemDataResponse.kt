/*
 * Image item payload: source and metadata must decode as non-null objects, while link also accepts
 * JSON null.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ImageItemDataResponse(
    @SerialName("source") val source: SportImageSourceResponse,
    @SerialName("metadata") val metadata: SportImageMetadataResponse,
    @SerialName("link") val link: SportLinkResponse?,
)
