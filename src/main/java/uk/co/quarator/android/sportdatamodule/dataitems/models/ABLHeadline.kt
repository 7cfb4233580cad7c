package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents headline text included within the feed.
 */
@Keep
@SerialName("Headline")
@Serializable
data class ABLHeadline (
        val text : String,
        val lastPublished : Long?,
        val firstPublished : Long?,
        val topic: ABLTopic?
) : ContentItem
