/*
 * Named place with a flag marking the current location; both fields are required when decoding.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("Location")
@Serializable
data class Location(
    val name: String,
    val isCurrentLocation: Boolean
)
