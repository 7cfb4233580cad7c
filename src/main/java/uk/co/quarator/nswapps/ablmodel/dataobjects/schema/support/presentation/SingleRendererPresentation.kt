/*
 * Presentation variant tagged "SINGLE_RENDERER" holding a sharing flag and an optional title.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SINGLE_RENDERER")
data class SingleRendererPresentation(
    val canShare: Boolean,
    val title: String? = null
) : Presentation
