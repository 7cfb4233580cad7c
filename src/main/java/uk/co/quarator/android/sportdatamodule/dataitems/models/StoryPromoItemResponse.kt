/*
 * Story promo page item: when PageItem is decoded polymorphically, the serial name "storyPromo"
 * selects this class.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("storyPromo")
data class StoryPromoItemResponse(
    val data: StoryPromoItemDataResponse
): PageItem()
