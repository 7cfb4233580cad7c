/*
 * Attaches a Link to a run of text; it is serialized as a sealed Span subtype with the
 * discriminator "link".
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.spans

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link

@Serializable
@SerialName("link")
data class LinkSpan(
    val link: Link,
    override val startIndex: Int,
    override val length: Int
) : Span
