package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Quote item
 * Used to display quoted text
 * Can have source and sourceTitle strings
 */
@Keep
@SerialName("Quote")
@Serializable
public data class ABLQuote(
    /**
     * quote content
     */
    public val text: String,
    /**
     * quote source
     */
    public val source: String?,
    /**
     * quote source title
     */
    public val sourceTitle: String?,
) : ContentItem
