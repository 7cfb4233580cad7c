/*
 * Groups topic containers, in list order, under an id and title as one schema block.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import model.SchemaBlock
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the name "TopicList", which differs from the class name.
 */
@SerialName(value = "TopicList")
@Keep
@Serializable
data class TopicSectionData(
	val id: String,
	val title: String,
	val items: List<TopicContainerData>
) : SchemaBlock
