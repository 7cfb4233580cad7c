/*
 * Serializable flag tying its id and key to experiment ids and one rollout id.
 */
package uk.co.quarator.authtoolkitexperimentation.data

import kotlinx.serialization.Serializable

@Serializable
data class FeatureFlag(
    val id: String,
    val key: String,
    val experimentIds: List<String>,
    val rolloutId: String
)
