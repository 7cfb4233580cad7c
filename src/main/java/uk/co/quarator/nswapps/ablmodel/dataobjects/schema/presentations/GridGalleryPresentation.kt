/*
 * A gallery presentation with no fields, existing as a single shared instance.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Its serial name "GridGalleryPresentation" is the class name, unlike the upper-case names of the
 * other presentations.
 */
@Keep
@Serializable
@SerialName("GridGalleryPresentation")
data object GridGalleryPresentation : Presentation
