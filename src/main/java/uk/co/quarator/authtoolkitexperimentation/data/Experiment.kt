/*
 * Serializable experiment definition, whose forcedVariations may be null, so callers must handle
 * that before any lookup.
 */
package uk.co.quarator.authtoolkitexperimentation.data

import kotlinx.serialization.Serializable

@Serializable
data class Experiment(
    val id: String,
    val key: String,
    val status: String,
    val layerId: String,
    val variations: List<Variation>,
    val forcedVariations: Map<String, String>?,
    val trafficAllocation: List<TrafficAllocation>
)
