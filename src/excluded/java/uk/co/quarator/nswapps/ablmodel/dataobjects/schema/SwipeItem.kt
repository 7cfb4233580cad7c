/*
 * Serializable entry of a swipe list holding an id, a Link and tracked events; the events default
 * to empty when absent.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("SwipeContentListItem")
@Serializable
@Keep
data class SwipeItem(
    val swipeItemId: String,
    val link: Link,
    val trackedEvents: List<TrackedEvent?> = emptyList(),
)
