/*
 * Serializable entry in a swipeable list, pairing an id with a link and the events tracked for
 * that item.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.TrackedEvent

/**
 * When trackedEvents is absent it decodes as an empty list.
 */
@SerialName("SwipeContentListItem")
@Serializable
data class SwipeItem(
    val swipeItemId: String,
    val link: Link,
    val trackedEvents: List<TrackedEvent> = listOf()
)
