/*
 * Serializable pairing of a Text value with a separate accessible string.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("AccessibleLabel")
data class AccessibleLabel (
    val value: Text,
    val accessible: String
)
