/*
 * Serializable variation giving an id, a key and whether its feature is enabled.
 */
package uk.co.quarator.authtoolkitexperimentation.data

import kotlinx.serialization.Serializable

@Serializable
data class Variation(
    val featureEnabled: Boolean,
    val id: String,
    val key: String
)
