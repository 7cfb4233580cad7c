/*
 * A serializable choice of header size; each constant's value string equals its own name.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("style")
enum class SectionHeaderStyle(val value: String) {
    SMALL("SMALL"),

    REGULAR("REGULAR");
}
