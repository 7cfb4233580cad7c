/*
 * Span variant that attaches a Link to a range of positions.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.spans

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Link

/**
 * Serialized with the discriminator value "link", so the nested Link must itself be serializable.
 */
@SerialName("link")
@Serializable
@Keep
data class LinkSpan(val link: Link,
                    override val startIndex: Int,
                    override val length: Int) : Span
