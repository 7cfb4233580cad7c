package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Stands for a carousel presentation this model does not know; the carousel mapper treats the
 * carousel as unrecognised content.
 */
@Serializable
@SerialName("UNKNOWN_CAROUSEL_PRESENTATION")
data object UnrecognisedCarouselPresentation : CarouselPresentation
