/*
 * A grid carousel presentation whose only data is a row count.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "GRID" identifies this type when polymorphic data is encoded or decoded.
 */
@Keep
@Serializable
@SerialName("GRID")
data class GridCarouselPresentation(
    val numberOfRows: Int
) : CarouselPresentation
