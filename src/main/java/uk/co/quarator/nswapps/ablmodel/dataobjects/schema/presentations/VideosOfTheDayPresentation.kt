/*
 * A presentation with no fields and a single shared instance.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding selects this type by the serial name "VIDEOS_OF_THE_DAY".
 */
@Keep
@Serializable
@SerialName("VIDEOS_OF_THE_DAY")
data object VideosOfTheDayPresentation : Presentation
