/*
 * Enumerates the products as a serializable enum; each constant's value string equals its name,
 * and kotlinx.serialization encodes constants by name.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("Product")
@Serializable
@Keep
public enum class Product(
    public val value: String,
) {
    IPLAYER("IPLAYER"),
    NEWS("NEWS"),
    SOUNDS("SOUNDS"),
    SPORT("SPORT"),
    WEATHER("WEATHER"),
    BITESIZE("BITESIZE"),
}
