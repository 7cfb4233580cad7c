/*
 * Serializable ABLPresentation variant tagged VERTICAL_VIDEO, carrying the index of the focused
 * item.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
@SerialName("VERTICAL_VIDEO")
data class VerticalVideoABLPresentation(
    val focusedItemIndex: Int
) : ABLPresentation
