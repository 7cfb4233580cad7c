/*
 * Serializable image description pairing a URL with a nullable aspect ratio and a sizing method
 * serialized polymorphically.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ABLImageSource(val url: String, val aspectRatio: Float?, val sizingMethod: ABLImageSizingMethod)
