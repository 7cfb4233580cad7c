/*
 * Serializable Psfv settings nesting monitoring options and experiment entries.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PsfvConfig(
    val showTab: Boolean,
    val url: String,
    val personalisedUrl: String,
    @SerialName("monitoring")
    val monitoringConfig: PsfvMonitoringConfig,
    val experiments: List<PsfvExperiment>,
)
