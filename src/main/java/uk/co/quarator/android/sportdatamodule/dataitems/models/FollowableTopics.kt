/*
 * Groups followable topics into two lists, allItems and editorialItems, each decoded as
 * FollowableItem entries.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FollowableTopics(
	@SerialName("allItems")
	val allItems: List<FollowableItem>,
	@SerialName("editorialItems")
	val editorialItems: List<FollowableItem>
)
