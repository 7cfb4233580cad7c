/*
 * Serializable record pairing a source format and URL with an id and an ABLPresentation; @Keep
 * stops code shrinking from removing or renaming the class.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Destination.SourceFormat

@Keep
@Serializable
data class ABLDestination(
    val sourceFormat: SourceFormat,
    val url: String,
    val id: String,
    val presentation: ABLPresentation
)
