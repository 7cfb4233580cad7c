/*
 * Serializable temperature stored as whole degrees Celsius, since the value is an Int.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("Temperature")
@Serializable
@Keep
data class Temperature(
    val celsius: Int,
)
