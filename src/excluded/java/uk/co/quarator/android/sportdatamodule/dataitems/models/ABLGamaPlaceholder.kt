package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a GAMA advert placeholder included within the feed.
 */
@Keep
@SerialName("Advert")
@Serializable
data class ABLGamaPlaceholder(
        val advertType: ABLAdvertType,
        val customTargeting: Map<String, String>?
) : ContentItem
