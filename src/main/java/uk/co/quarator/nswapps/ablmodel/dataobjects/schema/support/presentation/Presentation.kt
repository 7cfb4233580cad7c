/*
 * Sealed base for presentation variants, kept apart from CarouselPresentation, whose JSON type
 * tags come from SerialName.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation

import kotlinx.serialization.Serializable

@Serializable
sealed interface Presentation
