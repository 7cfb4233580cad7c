/*
 * An ABLPresentation variant holding a share flag and a list of ABLLink renderer links.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In polymorphic serialization, MULTIPLE_RENDERER is the type name that selects this class.
 */
@Serializable
@Keep
@SerialName("MULTIPLE_RENDERER")
data class MultipleRendererABLPresentation(val canShare: Boolean, val rendererLinks: List<ABLLink>) :
    ABLPresentation
