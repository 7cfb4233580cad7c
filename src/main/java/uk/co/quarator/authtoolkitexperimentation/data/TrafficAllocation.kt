/*
 * Serializable pair of an integer range end and an entity id.
 */
package uk.co.quarator.authtoolkitexperimentation.data

import kotlinx.serialization.Serializable

@Serializable
data class TrafficAllocation(
    val endOfRange: Int,
    val entityId: String
)
