/*
 * A field-less ABLPresentation variant, recognised in serialized form only by its
 * VIDEOS_OF_THE_DAY tag.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
@SerialName("VIDEOS_OF_THE_DAY")
class VideosOfTheDayABLPresentation : ABLPresentation
