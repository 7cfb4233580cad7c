/*
 * Configures a topic carousel with an enabled flag and an item limit.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The followsLimit property maps to the serialized key itemLimit.
 */
@Keep
@Serializable
data class TopicCarouselConfig(
    val enabled: Boolean,
    @SerialName("itemLimit")
    val followsLimit: Int
)
