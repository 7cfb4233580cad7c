/*
 * Serializable temperature held as whole degrees Celsius, so fractions cannot be stored.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("Temperature")
@Serializable
data class Temperature(
    val celsius: Int
)
