/*
 * Serializable root of an experiment configuration: account, project and environment identifiers,
 * a version, and lists of experiments, flags, rollouts and events.
 */
package uk.co.quarator.authtoolkitexperimentation.data

import kotlinx.serialization.Serializable

@Serializable
data class ExperimentConfigDataModel(
    val accountId: String,
    val projectId: String,
    val experiments: List<Experiment>,
    val featureFlags: List<FeatureFlag>,
    val rollouts: List<Rollout>,
    val environmentKey: String,
    val events: List<Event>,
    val version: String,
)
