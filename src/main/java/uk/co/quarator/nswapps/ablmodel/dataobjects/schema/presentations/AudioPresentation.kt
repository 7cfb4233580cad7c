/*
 * Audio presentation with no fields, tagged AUDIO.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because this is an object, each decode returns this one shared instance.
 */
@Serializable
@SerialName("AUDIO")
@Keep
data object AudioPresentation: Presentation
