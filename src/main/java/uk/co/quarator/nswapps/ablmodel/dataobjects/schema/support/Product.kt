/*
 * Serializable enumeration of products, each carrying a string value.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("Product")
@Serializable
enum class Product(val value: String) {
    IPLAYER("IPLAYER"),
    NEWS("NEWS"),
    SOUNDS("SOUNDS"),
    SPORT("SPORT"),
    WEATHER("WEATHER"),
    BITESIZE("BITESIZE");
}
