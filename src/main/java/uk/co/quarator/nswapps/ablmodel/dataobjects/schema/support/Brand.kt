/*
 * Serializable brand enum; each constant's value string matches the constant's own name exactly.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Brand")
enum class Brand(val value: String) {
    /**
     * kotlinx serialization encodes enums by constant name, not by the value field.
     */
    CHRYSALIS("CHRYSALIS"),
    DEFAULT("DEFAULT"),
    NEWS("NEWS"),
    SPORT("SPORT");
}
