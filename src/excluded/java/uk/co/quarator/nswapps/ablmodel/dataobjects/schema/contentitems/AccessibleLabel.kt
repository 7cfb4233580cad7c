/*
 * Pairs a displayed Text value with a separate accessible string, serialized under the name
 * AccessibleLabel.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Text

@SerialName("AccessibleLabel")
@Serializable
@Keep
data class AccessibleLabel(
    val value: Text,
    val accessible: String
)
