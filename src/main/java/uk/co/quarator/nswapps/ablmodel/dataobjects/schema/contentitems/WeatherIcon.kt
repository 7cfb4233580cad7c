/*
 * Serializable set of weather icon kinds, each carrying a string value identical to its entry
 * name.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("WeatherIcon")
enum class WeatherIcon(val value: String) {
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
     * A string with no matching entry name makes decoding fail unless the decoder is set to coerce
     * or ignore such values.
     */
    TROPICAL_STORM("TROPICAL_STORM");
}
