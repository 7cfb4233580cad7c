package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Use specific width from the pre-defined list
 */
@Keep
@SerialName("SPECIFIC_WIDTHS")
@Serializable
public data class ABLSpecificWidths(
    /**
     * Token for a width
     */
    public val widthToken: String,
    /**
     * List of widths
     */
    public val widths: List<Int>,
) : ABLImageSizingMethod
