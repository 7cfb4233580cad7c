/*
 * Pairs a string with its list of spans as one serializable value.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.spans.Span

@Serializable
@Keep
@SerialName("text")
data class Text(
    val text: String,
    val spans: List<Span>
)
