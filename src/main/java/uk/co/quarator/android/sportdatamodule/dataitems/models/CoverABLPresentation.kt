/*
 * A field-less ABLPresentation that kotlinx.serialization identifies by the type name "COVER" when
 * encoding or decoding polymorphically.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("COVER")
class CoverABLPresentation: ABLPresentation {
    companion object
}
