/*
 * Models one entry of a SwipeContentList, pairing the item's identifier with its tracked events
 * and its link.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.TrackedEvent

/**
 * Has no explicit serial name, since it is decoded as the concrete element type of
 * SwipeContentList.items.
 */
@Keep
@Serializable
data class SwipeContentListItem(
    val swipeItemId: String,
    val trackedEvents: List<TrackedEvent>,
    val link: Link
)
