/*
 * PageItem subtype carrying an image payload under "data", identified by the serial name "image"
 * in polymorphic decoding.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("image")
public data class ImageItemResponse(
    @SerialName("data") val data: ImageItemDataResponse
) : PageItem()
