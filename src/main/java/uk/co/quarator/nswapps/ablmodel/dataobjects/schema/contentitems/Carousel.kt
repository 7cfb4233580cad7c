/*
 * Describes a carousel content item that holds nested content items, shown at a fixed aspect ratio
 * with presentation settings, an optional page indicator and tracked events.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.TrackedEvent
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.CarouselPresentation

/**
 * kotlinx.serialization uses "Carousel" as the type name for this member of the sealed ContentItem
 * hierarchy; header defaults to null when absent.
 */
@Serializable
@SerialName("Carousel")
data class Carousel(
    val items: List<ContentItem>,
    val aspectRatio: Float,
    val presentation: CarouselPresentation,
    val hasPageIndicator: Boolean,
    val trackedEvents: List<TrackedEvent>,
    /** Header for the carousel section */
    val header: SectionHeader? = null
) : ContentItem
