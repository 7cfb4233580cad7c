/*
 * Serializable emphasis span covering length characters from startIndex, styled by a
 * SpanAttribute.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import spans.SpanAttribute

/**
 * The serial name "emphasis" identifies this class when an ABLSpan is serialized polymorphically.
 */
@SerialName("emphasis")
@Keep
@Serializable
data class EmphasisSpan(
        val attribute: SpanAttribute,
        override val startIndex: Int,
        override val length: Int,
    ) : ABLSpan
