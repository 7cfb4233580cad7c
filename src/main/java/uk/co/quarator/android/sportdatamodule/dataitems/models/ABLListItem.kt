/*
 * Models a list content item: ABLText entries plus an Ordering, decoded as a ContentItem.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.Ordering

/**
 * "ContentList" is its serialized type name when decoding polymorphic ContentItems.
 */
@Serializable
@SerialName("ContentList")
@Keep
data class ABLListItem(
    val listItems: List<ABLText>,
    val ordering: Ordering
) : ContentItem
