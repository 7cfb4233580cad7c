/*
 * Fieldless audio presentation; serialized data identifies it only by the name "AUDIO".
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("AUDIO")
class AudioABLPresentation: ABLPresentation
