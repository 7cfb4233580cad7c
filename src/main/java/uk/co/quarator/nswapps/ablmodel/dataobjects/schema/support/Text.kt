/*
 * Serializable text value holding a string together with its list of spans.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.spans.Span

/**
 * Both fields lack defaults, so decoding fails if either key is missing.
 */
@Serializable
@SerialName(value = "text")
data class Text(
    val text: String,
    val spans: List<Span>
)
