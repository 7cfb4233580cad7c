/*
 * Serializable rollout made of an id plus its list of experiments.
 */
package uk.co.quarator.authtoolkitexperimentation.data

import kotlinx.serialization.Serializable

@Serializable
data class Rollout(
    val experiments: List<Experiment>,
    val id: String
)
