package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Stands for a content item of an unrecognised type.
 */
@Keep
@Serializable
data object UnrecognisedContentItem : ContentItem
