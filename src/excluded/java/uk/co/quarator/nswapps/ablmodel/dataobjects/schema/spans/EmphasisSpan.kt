/*
 * Emphasis variant of the sealed Span hierarchy; it carries a free-form attribute string.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.spans

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Discriminator value that selects this class when a Span is decoded.
 */
@SerialName("emphasis")
@Serializable
@Keep data class EmphasisSpan(val attribute: String,
                        override val startIndex: Int,
                        override val length: Int) : Span
