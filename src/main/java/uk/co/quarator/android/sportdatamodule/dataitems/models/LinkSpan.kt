/*
 * An ABLSpan that attaches an ABLLink to the range set by startIndex and length.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "link" tags this variant in polymorphic kotlinx.serialization data.
 */
@Keep
@Serializable
@SerialName("link")
data class LinkSpan(
    val link: ABLLink,
    override val startIndex: Int,
    override val length: Int
) : ABLSpan
