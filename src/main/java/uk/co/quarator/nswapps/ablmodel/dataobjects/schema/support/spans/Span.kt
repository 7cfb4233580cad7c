/*
 * Sealed base for text spans; decoding picks the subtype from its discriminator.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.spans

import kotlinx.serialization.Serializable

@Serializable
sealed interface Span {
    val startIndex: Int
    val length: Int
}
