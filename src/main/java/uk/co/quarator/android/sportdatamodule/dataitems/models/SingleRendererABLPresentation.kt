/*
 * Defines one serializable ABLPresentation variant that carries only a boolean share flag.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@SerialName("SINGLE_RENDERER")
@Serializable
data class SingleRendererABLPresentation(val canShare: Boolean) : ABLPresentation
