/*
 * Describes serializable extras content made of an extras identifier and an ordered list of swipe
 * items, tagged "SwipeContentList".
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("SwipeContentList")
data class SwipeContentList(val extrasId: String, val items: List<SwipeContentListItem>): ExtrasContent
