/*
 * Describes an emphasis run over text; it is serialized as a Span subtype with the discriminator
 * "emphasis".
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.spans

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("emphasis")
data class EmphasisSpan(
    val attribute: String,
    override val startIndex: Int,
    override val length: Int
) : Span
