/*
 * An enumeration of weather icon kinds that kotlinx.serialization encodes by entry name. Each
 * entry's value repeats its own name exactly, so the encoded text and value always agree. The
 * annotation keeps the class from being removed or renamed by code shrinking.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This sets the serial name of the enum's descriptor, not of its entries.
 */
@SerialName("WeatherIcon")
@Serializable
@Keep
public enum class WeatherIcon(val value: kotlin.String) {
    CLEAR_SKY("CLEAR_SKY"),
    DRIZZLE("DRIZZLE"),
    FOG("FOG"),
    HAIL("HAIL"),
    HAIL_SHOWER("HAIL_SHOWER"),
    HAIL_SHOWER_NIGHT("HAIL_SHOWER_NIGHT"),
    HAZY("HAZY"),
    HEAVY_RAIN("HEAVY_RAIN"),
    HEAVY_RAIN_SHOWER("HEAVY_RAIN_SHOWER"),
    HEAVY_RAIN_SHOWER_NIGHT("HEAVY_RAIN_SHOWER_NIGHT"),
    HEAVY_SNOW("HEAVY_SNOW"),
    HEAVY_SNOW_SHOWER("HEAVY_SNOW_SHOWER"),
    HEAVY_SNOW_SHOWER_NIGHT("HEAVY_SNOW_SHOWER_NIGHT"),
    LIGHT_CLOUD("LIGHT_CLOUD"),
    LIGHT_RAIN("LIGHT_RAIN"),
    LIGHT_RAIN_SHOWER("LIGHT_RAIN_SHOWER"),
    LIGHT_RAIN_SHOWER_NIGHT("LIGHT_RAIN_SHOWER_NIGHT"),
    LIGHT_SNOW("LIGHT_SNOW"),
    LIGHT_SNOW_SHOWER("LIGHT_SNOW_SHOWER"),
    LIGHT_SNOW_SHOWER_NIGHT("LIGHT_SNOW_SHOWER_NIGHT"),
    MIST("MIST"),
    NOT_AVAILABLE("NOT_AVAILABLE"),
    PARTLY_CLOUDY("PARTLY_CLOUDY"),
    SANDSTORM("SANDSTORM"),
    SLEET("SLEET"),
    SLEET_SHOWER("SLEET_SHOWER"),
    SLEET_SHOWER_NIGHT("SLEET_SHOWER_NIGHT"),
    SUNNY("SUNNY"),
    SUNNY_INTERVALS("SUNNY_INTERVALS"),
    THICK_CLOUD("THICK_CLOUD"),
    THUNDERSTORM("THUNDERSTORM"),
    THUNDERY_SHOWER("THUNDERY_SHOWER"),
    THUNDERY_SHOWER_NIGHT("THUNDERY_SHOWER_NIGHT"),
    /**
     * If a new entry's value differs from its name, value and serialized form diverge.
     */
    TROPICAL_STORM("TROPICAL_STORM");


    /**
     * An empty companion gives extension functions a WeatherIcon receiver.
     */
    public companion object
}
