/*
 * Serializable record pairing a swipe item's id with its tracked events and link.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import kotlinx.serialization.Serializable

@Serializable
data class SwipeContentListItem(
    val swipeItemId:String,
    val trackedEvents: List<TrackedEvent>,
    val link: Link,
)
