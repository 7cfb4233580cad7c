/*
 * A page item under serial name "topicsCarousel", whose "data" field decodes into the empty
 * carousel data type.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("topicsCarousel")
data class TopicsCarouselItemResponse(
    val data: TopicsCarouselItemDataResponse
) : PageItem()
