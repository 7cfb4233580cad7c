/*
 * Presentation variant tagged "VERTICAL_VIDEO" carrying only an integer item index, stored exactly
 * as decoded.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VERTICAL_VIDEO")
data class VerticalVideoPresentation(
    val focusedItemIndex: Int,
) : Presentation
