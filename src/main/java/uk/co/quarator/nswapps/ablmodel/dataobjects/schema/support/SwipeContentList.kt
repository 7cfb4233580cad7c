/*
 * Serializable ExtrasContent holding an extras id and its swipe items, both required in input.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("SwipeContentList")
@Serializable
data class SwipeContentList(
    val extrasId: String,
    val items: List<SwipeContentListItem>
) : ExtrasContent
