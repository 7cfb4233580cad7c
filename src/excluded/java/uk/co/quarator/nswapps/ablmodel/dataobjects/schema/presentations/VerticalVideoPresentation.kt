package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Presentation definition for Vertical Video.
 *
 * @property focusedItemIndex The index of the media item to be initially
 *                            focused when a containing vertical video
 *                            presentation is presented.
 */
@Serializable
@SerialName("VERTICAL_VIDEO")
@Keep
data class VerticalVideoPresentation(val focusedItemIndex: Int): Presentation
