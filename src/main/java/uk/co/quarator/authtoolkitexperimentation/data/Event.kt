/*
 * Serializable event record pairing an id and key with experiment ids.
 */
package uk.co.quarator.authtoolkitexperimentation.data

import kotlinx.serialization.Serializable

@Serializable
data class Event(
    val id: String,
    val key: String,
    val experimentIds: List<String>,
)
