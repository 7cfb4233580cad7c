/*
 * Locates an attribute span within the text by start index and length.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * For example, startIndex 4 with length 3 spans indices 4, 5 and 6.
 */
@Serializable
data class RichTextRangeResponse(
    @SerialName("startIndex") val startIndex: Int,
    @SerialName("length") val length: Int,
)
