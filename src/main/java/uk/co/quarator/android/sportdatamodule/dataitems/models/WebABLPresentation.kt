/*
 * Web variant of ABLPresentation that holds only a content source; kotlinx polymorphic
 * serialization tells it apart from other variants by the name WEB.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.WebPresentation.ContentSource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName(value = "WEB")
public data class WebABLPresentation(
    val contentSource: ContentSource,
) : ABLPresentation
