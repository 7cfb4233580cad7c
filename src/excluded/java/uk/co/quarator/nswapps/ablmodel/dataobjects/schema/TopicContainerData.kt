/*
 * Wraps a single Topic so it can appear as a schema block.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import model.SchemaBlock
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the name "TopicContainer" rather than the class name.
 */
@SerialName(value = "TopicContainer")
@Keep
@Serializable
data class TopicContainerData(
	val topic: Topic
) : SchemaBlock
