/*
 * Content item serialized under the name Carousel, holding an ordered, non-null list of story
 * promos.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("Carousel")
@Serializable
@Keep
data class ABLCarousel (val items: List<ABLStoryPromo>) : ContentItem
