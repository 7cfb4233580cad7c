/*
 * Serializable tracker described by a type string and a string-keyed payload map.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Payload values are nullable, so JSON null entries decode without error.
 */
@Serializable
@SerialName(value="Tracker")
data class Tracker(
    val type: String,
    val payload: Map<String,String?>
)
