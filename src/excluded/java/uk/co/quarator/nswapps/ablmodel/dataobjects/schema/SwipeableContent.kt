/*
 * Serializable ResponseExtra that pairs an extras id with the ordered SwipeItem entries of one
 * swipe list.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("SwipeContentList")
@Serializable
@Keep
data class SwipeableContent(
    val extrasId: String,
    val items: List<SwipeItem>,
) : ResponseExtra
