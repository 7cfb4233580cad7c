/*
 * A presentation that holds a list of renderer links and a flag for whether it can be shared.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Link

/**
 * Neither field has a default, so decoding fails if either one is missing.
 */
@Keep
@Serializable
@SerialName("MULTIPLE_RENDERER")
data class MultipleRendererPresentation(
    val canShare: Boolean,
    val rendererLinks: List<Link>
) : Presentation
