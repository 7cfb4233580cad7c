/*
 * An ABLPresentation variant with no data, told apart only by its VIDEO serial tag.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
@SerialName("VIDEO")
class VideoABLPresentation : ABLPresentation
