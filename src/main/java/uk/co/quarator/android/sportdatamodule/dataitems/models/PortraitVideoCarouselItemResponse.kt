/*
 * Wraps carousel data as a page item; "portraitVideoCollection" is the discriminator value that
 * selects this subclass when decoding PageItem.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("portraitVideoCollection")
@Serializable
internal data class PortraitVideoCarouselItemResponse(
    @SerialName("data") val data: PortraitVideoCarouselItemDataResponse,
) : PageItem()
