/*
 * Presentation variant tagged "SWIPE_CONTENT" holding two required string identifiers for the
 * swipe content.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SWIPE_CONTENT")
data class SwipePresentation(
    val extrasId: String,
    val swipeItemId: String,
) : Presentation
