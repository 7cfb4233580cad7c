package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Marker type for inline text spans such as emphasis and links
 */
@Keep
@Serializable
public sealed interface ABLSpan : ContentItem {
    /**
     * Span starting index
     */
    public val startIndex: Int
    /**
     * Length of the span starting at startIndex
     */
    public val length: Int
}
