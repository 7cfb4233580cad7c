/*
 * Defines two section header styles. kotlinx.serialization encodes each one by its constant name,
 * and value holds the same text.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("style")
enum class SectionHeaderStyle(val value: String) {
    SMALL("SMALL"),
    REGULAR("REGULAR")
}
