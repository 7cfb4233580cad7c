/*
 * Serializable ResponseExtra that holds an ordered list of swipe items under one extras id.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("SwipeContentList")
@Serializable
data class SwipeableContent(
    val extrasId: String,
    val items: List<SwipeItem>
) : ResponseExtra
