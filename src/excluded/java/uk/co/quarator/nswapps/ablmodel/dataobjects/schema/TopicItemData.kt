/*
 * Serializable topic record of id, title and Link, marked deprecated in favour of TopicContainer;
 * it does not implement SchemaBlock.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName(value = "TopicItem")
@Keep
@Deprecated("Use TopicContainer instead")
@Serializable
data class TopicItemData(
	val id: String,
	val title: String,
	val link: Link
)
