/*
 * Serializable event part of a search statistic, in which decoding requires entity name, grouping
 * and sequence step, while every other field falls back to null when absent.
 */
package uk.co.quarator.nswapps.search.apphelpers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class serial name becomes "event" rather than the qualified class name.
 */
@SerialName("event")
@Serializable
data class SearchStatEvent(
    @SerialName("entity_name") val entityName: String,
    @SerialName("interaction_type") val interactionType: String? = null,
    val grouping: String,
    @SerialName("sequence_step") val sequenceStep: String,
    @SerialName("sequence_id") val sequenceId: String? = null,
    val category: String? = null,
    @SerialName("api_response_id") val apiResponseId: String? = null,
    val exposure: Int? = null,
    @SerialName("pixel_threshold") val pixelThreshold: Float? = null,
    val action: String? = null
)
