/*
 * Holds one weather forecast with a description, high and low temperatures, an icon and a
 * night-layout flag.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is required when decoding.
 */
@Serializable
@SerialName("Forecast")
data class Forecast(val description: String,
                    val high: Temperature,
                    val low: Temperature,
                    val icon: WeatherIcon,
                    val nighttimeLayout: Boolean)
