package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.Serializable

/**
 * The kind of section a SectionTitle opens. The mapper reads it by declaration order: STORY, then
 * TOPIC.
 */
@Serializable
enum class Section {
    STORY,
    TOPIC,
}
