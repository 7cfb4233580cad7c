/*
 * Wraps media data as the PageItem subtype serialized under the name "media".
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("media")
data class MediaItemResponse(
    val data: MediaItemDataResponse
) : PageItem()
