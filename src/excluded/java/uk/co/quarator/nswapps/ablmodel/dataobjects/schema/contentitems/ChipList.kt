/*
 * Models a content item holding a list of chips, serialized with kotlinx.serialization.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Chip

/**
 * SerialName makes "ChipList" the serial name, used to tell this ContentItem apart when decoded
 * polymorphically.
 */
@SerialName("ChipList")
@Serializable
@Keep
data class ChipList(
    val items: List<Chip>
) : ContentItem
