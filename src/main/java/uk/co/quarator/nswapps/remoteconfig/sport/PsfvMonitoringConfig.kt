/*
 * Serializable monitoring endpoint URL plus an integer sampling percentage for Psfv.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.Serializable

@Serializable
data class PsfvMonitoringConfig(
    val url: String,
    val samplingPercentage: Int,
)
