/*
 * Serializable place record that holds a name and a flag saying whether it is the current
 * location.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("Location")
@Serializable
@Keep
data class Location(val name: String, val isCurrentLocation: Boolean)
