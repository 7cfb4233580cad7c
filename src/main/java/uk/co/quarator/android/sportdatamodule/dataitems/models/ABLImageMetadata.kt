/*
 * Optional descriptive details for an image, where any field may be null.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ABLImageMetadata(
    val altText: String?,
    val captionWithStyle: ABLText?,
    val copyrightText: String?
)
