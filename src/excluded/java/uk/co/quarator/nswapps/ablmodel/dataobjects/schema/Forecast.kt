/*
 * Serializable forecast record pairing a description and icon with high and low temperatures and a
 * nighttime-layout flag.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming the class used by serialization.
 */
@Keep
@Serializable
@SerialName("Forecast")
data class Forecast(
    val description: String,
    val high: Temperature,
    val low: Temperature,
    val icon: WeatherIcon,
    val nighttimeLayout: Boolean
)
