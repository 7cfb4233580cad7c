/*
 * Content item pairing a required Topic with optional image sources.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Topic

/**
 * Absent imageSources decode as null.
 */
@Serializable
@SerialName("TopicContainer")
data class TopicContainer(
    val topic: Topic,
    val imageSources: List<ImageSource>? = null
) : ContentItem
