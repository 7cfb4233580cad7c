/*
 * Serializable experiment entry with identifier, key, fallback variant string and enabled flag.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.Serializable

@Serializable
data class PsfvExperiment(
    val identifier: String,
    val key: String,
    val variantFallback: String,
    val enabled: Boolean,
)
