/*
 * Describes the gallery variant of ABLPresentation; its serial name GALLERY identifies the
 * subtype, and it carries one item id.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("GALLERY")
data class GalleryABLPresentation(
    val itemId: String
) : ABLPresentation
