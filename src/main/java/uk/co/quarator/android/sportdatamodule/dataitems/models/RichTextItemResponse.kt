/*
 * Wraps rich text data as a page item, selected when decoding PageItem by the discriminator
 * "text".
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("text")
@Serializable
data class RichTextItemResponse(
    @SerialName("data") val data: RichTextItemDataResponse,
) : PageItem()
